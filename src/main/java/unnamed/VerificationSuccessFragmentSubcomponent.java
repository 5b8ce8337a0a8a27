package unnamed;

import com.selrabex.pay.verification.VerificationSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for VerificationSuccessFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under VerificationSuccessFragment.class.
 */
public interface VerificationSuccessFragmentSubcomponent {
    interface Injector extends AndroidInjector<VerificationSuccessFragment> {
        interface Factory extends AndroidInjector.Factory<VerificationSuccessFragment> {
        }
    }
}
