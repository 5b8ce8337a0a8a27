package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthInteractorFactory implements Factory {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Every get() builds a new AuthInteractor, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newAuthInteractor();
  }

  public AuthInteractorFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public AuthInteractor newAuthInteractor() {
    return new AuthInteractor(authRepositoryProvider.get());
  }

  public static AuthInteractorFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AuthInteractorFactory(authRepositoryProvider);
  }
}
