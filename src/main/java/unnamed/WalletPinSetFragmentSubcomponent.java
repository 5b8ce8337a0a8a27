package unnamed;

import com.selrabex.pay.pin.WalletPinSetFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinSetFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinSetFragment.class.
 */
public interface WalletPinSetFragmentSubcomponent {
    interface Injector extends AndroidInjector<WalletPinSetFragment> {
        interface Factory extends AndroidInjector.Factory<WalletPinSetFragment> {
        }
    }
}
