package unnamed;

import com.selrabex.pay.verification.VerificationStartFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for VerificationStartFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under VerificationStartFragment.class.
 */
public interface VerificationStartFragmentSubcomponent {
    interface Injector extends AndroidInjector<VerificationStartFragment> {
        interface Factory extends AndroidInjector.Factory<VerificationStartFragment> {
        }
    }
}
