package unnamed;

import com.selrabex.pay.verification.VerificationLearnMoreFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for VerificationLearnMoreFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under VerificationLearnMoreFragment.class.
 */
public interface VerificationLearnMoreFragmentSubcomponent {
    interface Injector extends AndroidInjector<VerificationLearnMoreFragment> {
        interface Factory extends AndroidInjector.Factory<VerificationLearnMoreFragment> {
        }
    }
}
