/*
 * Assigns the view model factory into AddBalanceShortcutFragment's public field, which onCreate
 * needs before it runs.
 */
package unnamed;

public final class AddBalanceShortcutFragmentInjector {
    public static void injectViewModelFactory(AddBalanceShortcutFragment instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
