package unnamed;

import com.selrabex.pay.home.WalletHomeBaseFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletHomeBaseFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletHomeBaseFragment.class.
 */
public interface WalletHomeBaseFragmentSubcomponent {
    interface Injector extends AndroidInjector<WalletHomeBaseFragment> {
        interface Factory extends AndroidInjector.Factory<WalletHomeBaseFragment> {
        }
    }
}
