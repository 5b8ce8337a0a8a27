package unnamed;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for AddBalanceShortcutFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under AddBalanceShortcutFragment.class.
 */
public interface WalletHomeBaseVerticalSubcomponent {
    interface Injector extends AndroidInjector<AddBalanceShortcutFragment> {
        interface Factory extends AndroidInjector.Factory<AddBalanceShortcutFragment> {
        }
    }
}
