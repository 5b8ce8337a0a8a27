package unnamed;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletShortcutFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletShortcutFragment.class.
 */
public interface WalletHomeBaseSubcomponent {
    interface Injector extends AndroidInjector<WalletShortcutFragment> {
        interface Factory extends AndroidInjector.Factory<WalletShortcutFragment> {
        }
    }
}
