/*
 * A Dagger factory for GeocoderService. Each get call asks the LocationSearchRepository provider
 * once and builds a new service around the result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocoderServiceFactory implements Factory {
  private final Provider<LocationSearchRepository> repositoryProvider;

  @Override
  public Object get() {
    return newGeocoderService();
  }

  public GeocoderServiceFactory(Provider<LocationSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public GeocoderService newGeocoderService() {
    // get delegates here, so a change to how the service is built needs to happen only in this
    // method.
    return new GeocoderService(repositoryProvider.get());
  }

  public static GeocoderServiceFactory create(Provider<LocationSearchRepository> repositoryProvider) {
    return new GeocoderServiceFactory(repositoryProvider);
  }
}
