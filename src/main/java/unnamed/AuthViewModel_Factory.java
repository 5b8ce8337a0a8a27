/*
 * Dagger factory that builds AuthViewModel from five providers, one for each constructor argument.
 * get() asks each provider for an instance at the moment of the call and passes the results in
 * constructor order, so each call yields a new AuthViewModel. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import br.com.caldador.service.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Providers are held rather than their values, so dependencies are resolved only when get()
   * runs.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UserSession> usersServiceProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<WalletAnalytics> growAnalyticsProvider;

  public AuthViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<UserSession> usersServiceProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<WalletAnalytics> growAnalyticsProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.growAnalyticsProvider = growAnalyticsProvider;
  }

  @Override
  public AuthViewModel get() {
    // Providers are queried in argument order; whether they return shared or fresh instances
    // depends on their own bindings.
    return new AuthViewModel(authInteractorProvider.get(), usersServiceProvider.get(), usersRepositoryProvider.get(), analyticsProvider.get(), growAnalyticsProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<UserSession> usersServiceProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<WalletAnalytics> growAnalyticsProvider) {
    return new AuthViewModel_Factory(authInteractorProvider, usersServiceProvider, usersRepositoryProvider, analyticsProvider, growAnalyticsProvider);
  }
}
