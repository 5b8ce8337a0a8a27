package unnamed;

import com.selrabex.pay.home.WalletHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletHomeFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletHomeFragment.class.
 */
public interface WalletHomeFragmentSubcomponent {
    interface Injector extends AndroidInjector<WalletHomeFragment> {
        interface Factory extends AndroidInjector.Factory<WalletHomeFragment> {
        }
    }
}
