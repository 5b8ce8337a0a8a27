package unnamed;

import dagger.internal.Factory;

public final class FeatureServiceFactory implements Factory {
  private final Lazy<AuthRepository> repositoryProvider;

  /**
   * Builds a new AuthInteractor per call, taking the repository from the Lazy each time.
   */
  @Override
  public Object get() {
    return newFeatureService();
  }

  public FeatureServiceFactory(Lazy<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public AuthInteractor newFeatureService() {
    return new AuthInteractor(repositoryProvider.get());
  }

  public static FeatureServiceFactory create(Lazy<AuthRepository> repositoryProvider) {
    return new FeatureServiceFactory(repositoryProvider);
  }
}
