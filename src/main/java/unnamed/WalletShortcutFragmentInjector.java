package unnamed;

public final class WalletShortcutFragmentInjector {
    /**
     * Sets the factory that onCreate reads; if this has not run by then, onCreate throws.
     */
    public static void injectViewModelFactory(WalletShortcutFragment instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
