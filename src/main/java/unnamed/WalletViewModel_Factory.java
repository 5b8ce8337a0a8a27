/*
 * Dagger factory for WalletViewModel. get and newInstance each build a new instance from the three
 * providers, with no caching between calls. The static create method wraps the providers in a new
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WalletViewModel from three Provider fields. Each field is asked for its value only when an
 * instance is made, not when the factory is built.
 */
public final class WalletViewModel_Factory implements Factory {
    private final Provider<WalletFacade> walletInteractorProvider;
    private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<PreferencesStore> userPreferencesProvider;

    @Override
    public WalletViewModel get() {
        // Delegates to newInstance, so every get builds a separate WalletViewModel.
        return newInstance();
    }

    public WalletViewModel_Factory(Provider<WalletFacade> walletInteractorProvider,
                                   Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider,
                                   Provider<PreferencesStore> userPreferencesProvider) {
        this.walletInteractorProvider = walletInteractorProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    /**
     * The providers are read in constructor parameter order: interactor, remote config, then
     * preferences.
     */
    public WalletViewModel newInstance() {
        return new WalletViewModel(
                walletInteractorProvider.get(),
                firebaseRemoteConfigProvider.get(),
                userPreferencesProvider.get()
        );
    }

    /**
     * The same as calling the constructor. It only stores the providers and asks none of them for
     * a value.
     */
    public static WalletViewModel_Factory create(Provider<WalletFacade> walletInteractorProvider,
                                                 Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider,
                                                 Provider<PreferencesStore> userPreferencesProvider) {
        return new WalletViewModel_Factory(walletInteractorProvider, firebaseRemoteConfigProvider, userPreferencesProvider);
    }
}
