package unnamed;

import com.selrabex.register.SendCodeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SendCodeFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under SendCodeFragment.class.
 */
public interface SendCodeFragmentSubcomponent {
    interface Injector extends AndroidInjector<SendCodeFragment> {
        interface Factory extends AndroidInjector.Factory<SendCodeFragment> {
        }
    }
}
