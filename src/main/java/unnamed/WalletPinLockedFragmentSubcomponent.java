package unnamed;

import com.selrabex.pay.pin.WalletPinLockedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinLockedFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinLockedFragment.class.
 */
public interface WalletPinLockedFragmentSubcomponent {
    interface Injector extends AndroidInjector<WalletPinLockedFragment> {
        interface Factory extends AndroidInjector.Factory<WalletPinLockedFragment> {
        }
    }
}
