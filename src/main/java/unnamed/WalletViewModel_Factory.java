package unnamed;

/**
 * Builds WalletViewModel from three cyg fields. Each field is asked for its value only when an
 * instance is made, not when the factory is built.
 */
public final class WalletViewModel_Factory implements cav {
    private final cyg<WalletFacade> walletInteractorProvider;
    private final cyg<com.google.firebase.remoteconfig.a> firebaseRemoteConfigProvider;
    private final cyg<PreferencesStore> userPreferencesProvider;

    @Override
    public WalletViewModel get() {
        // Every call returns a new WalletViewModel.
        return newInstance();
    }

    public WalletViewModel_Factory(cyg<WalletFacade> walletInteractorProvider,
                                   cyg<com.google.firebase.remoteconfig.a> firebaseRemoteConfigProvider,
                                   cyg<PreferencesStore> userPreferencesProvider) {
        this.walletInteractorProvider = walletInteractorProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public WalletViewModel newInstance() {
        return new WalletViewModel(
                walletInteractorProvider.get(),
                firebaseRemoteConfigProvider.get(),
                userPreferencesProvider.get()
        );
    }

    public static WalletViewModel_Factory create(cyg<WalletFacade> walletInteractorProvider,
                                                 cyg<com.google.firebase.remoteconfig.a> firebaseRemoteConfigProvider,
                                                 cyg<PreferencesStore> userPreferencesProvider) {
        // Same as calling the constructor directly.
        return new WalletViewModel_Factory(walletInteractorProvider, firebaseRemoteConfigProvider, userPreferencesProvider);
    }
}
