package unnamed;

import com.selrabex.register.CodeValidationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for CodeValidationFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under CodeValidationFragment.class.
 */
public interface CodeValidationFragmentSubcomponent {
    interface Injector extends AndroidInjector<CodeValidationFragment> {
        interface Factory extends AndroidInjector.Factory<CodeValidationFragment> {
        }
    }
}
