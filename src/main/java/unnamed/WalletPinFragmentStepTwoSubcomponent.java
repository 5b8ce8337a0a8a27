package unnamed;

import com.selrabex.pay.pin.WalletPinFragmentStepTwo;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinFragmentStepTwo. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinFragmentStepTwo.class.
 */
public interface WalletPinFragmentStepTwoSubcomponent {
    interface Injector extends AndroidInjector<WalletPinFragmentStepTwo> {
        interface Factory extends AndroidInjector.Factory<WalletPinFragmentStepTwo> {
        }
    }
}
