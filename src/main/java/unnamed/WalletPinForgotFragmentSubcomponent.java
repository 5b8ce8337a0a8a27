package unnamed;

import com.selrabex.pay.pin.WalletPinForgotFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinForgotFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinForgotFragment.class.
 */
public interface WalletPinForgotFragmentSubcomponent {
    interface Injector extends AndroidInjector<WalletPinForgotFragment> {
        interface Factory extends AndroidInjector.Factory<WalletPinForgotFragment> {
        }
    }
}
