/*
 * Dagger factory for MarketingViewModel. get delegates to newInstance, which asks both Providers
 * for a value on every call and hands them to a new view model, so nothing is cached here. create
 * is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingViewModelFactory implements Factory {
    private final Provider<MarketingService> interactorProvider;
    private final Provider<PreferencesStore> userPreferencesProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public MarketingViewModelFactory(Provider<MarketingService> interactorProvider, Provider<PreferencesStore> userPreferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    /**
     * The interactor provider is called before the preferences provider. If either returns null,
     * the view model's parameter checks throw an exception.
     */
    public MarketingViewModel newInstance() {
        final MarketingService marketingService = interactorProvider.get();
        final PreferencesStore preferencesStore = userPreferencesProvider.get();
        final MarketingViewModel viewModel = new MarketingViewModel
                (marketingService, preferencesStore);
        return viewModel;
    }

    public static MarketingViewModelFactory create(Provider<MarketingService> interactorProvider, Provider<PreferencesStore> userPreferencesProvider) {
        return new MarketingViewModelFactory(interactorProvider, userPreferencesProvider);
    }
}
