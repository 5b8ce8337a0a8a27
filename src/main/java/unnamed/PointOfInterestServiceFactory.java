/*
 * A Dagger factory for PointOfInterestService. Each get call asks the PointOfInterestRepository
 * provider and wraps its result in a new service, returned as Object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointOfInterestServiceFactory implements Factory {
  private final Provider<PointOfInterestRepository> repositoryProvider;

  @Override
  public Object get() {
    return newPointOfInterestService();
  }

  public PointOfInterestServiceFactory(Provider<PointOfInterestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public PointOfInterestService newPointOfInterestService() {
    // get delegates here, so both entry points build the service the same way.
    return new PointOfInterestService(repositoryProvider.get());
  }

  public static PointOfInterestServiceFactory create(
      Provider<PointOfInterestRepository> repositoryProvider) {
    return new PointOfInterestServiceFactory(repositoryProvider);
  }
}
