package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory {
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<br.com.caldador.service.UserSession> usersServiceProvider;
  private final Provider<UsersRepository> usersRepositoryProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<WalletAnalytics> growAnalyticsProvider;

  /**
   * Every get() builds a new AuthViewModel, reading the providers at call time.
   */
  @Override
  public Object get() {
    return newAuthViewModel();
  }

  public AuthViewModelFactory(Provider<AuthInteractor> authInteractorProvider, Provider<br.com.caldador.service.UserSession> usersServiceProvider, Provider<UsersRepository> usersRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<WalletAnalytics> growAnalyticsProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.growAnalyticsProvider = growAnalyticsProvider;
  }

  public AuthViewModel newAuthViewModel() {
    return new AuthViewModel(authInteractorProvider.get(), usersServiceProvider.get(), usersRepositoryProvider.get(), analyticsProvider.get(), growAnalyticsProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthInteractor> authInteractorProvider, Provider<br.com.caldador.service.UserSession> usersServiceProvider, Provider<UsersRepository> usersRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<WalletAnalytics> growAnalyticsProvider) {
    return new AuthViewModelFactory(authInteractorProvider, usersServiceProvider, usersRepositoryProvider, analyticsProvider, growAnalyticsProvider);
  }
}
