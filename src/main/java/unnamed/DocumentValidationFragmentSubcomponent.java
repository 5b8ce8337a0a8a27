package unnamed;

import com.selrabex.register.DocumentValidationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for DocumentValidationFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under DocumentValidationFragment.class.
 */
public interface DocumentValidationFragmentSubcomponent {
    interface Injector extends AndroidInjector<DocumentValidationFragment> {
        interface Factory extends AndroidInjector.Factory<DocumentValidationFragment> {
        }
    }
}
