/*
 * A Dagger factory that builds an AuthInteractor from an AuthRepository provider. get returns the
 * same instance that newFeatureService builds, typed as Object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureServiceFactory implements Factory {
  private final Provider<AuthRepository> repositoryProvider;

  @Override
  public Object get() {
    return newFeatureService();
  }

  public FeatureServiceFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public AuthInteractor newFeatureService() {
    // Asks the provider once for each interactor it builds.
    return new AuthInteractor(repositoryProvider.get());
  }

  public static FeatureServiceFactory create(Provider<AuthRepository> repositoryProvider) {
    return new FeatureServiceFactory(repositoryProvider);
  }
}
