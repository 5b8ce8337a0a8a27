package unnamed;

import com.selrabex.register.PhoneFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for PhoneFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under PhoneFragment.class.
 */
public interface PhoneFragmentSubcomponent {
    interface Injector extends AndroidInjector<PhoneFragment> {
        interface Factory extends AndroidInjector.Factory<PhoneFragment> {
        }
    }
}
