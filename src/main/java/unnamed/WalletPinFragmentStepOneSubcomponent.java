package unnamed;

import com.selrabex.pay.pin.WalletPinFragmentStepOne;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinFragmentStepOne. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinFragmentStepOne.class.
 */
public interface WalletPinFragmentStepOneSubcomponent {
    interface Injector extends AndroidInjector<WalletPinFragmentStepOne> {
        interface Factory extends AndroidInjector.Factory<WalletPinFragmentStepOne> {
        }
    }
}
