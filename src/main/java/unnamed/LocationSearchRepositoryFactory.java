package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSearchRepositoryFactory implements Factory {
  private final Provider<LocationSearchRemoteRepository> remoteProvider;

  /**
   * Every get() builds a new LocationSearchRepository, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newLocationSearchRepository();
  }

  public LocationSearchRepositoryFactory(Provider<LocationSearchRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public LocationSearchRepository newLocationSearchRepository() {
    return new LocationSearchRepository(remoteProvider.get());
  }

  public static LocationSearchRepositoryFactory create(Provider<LocationSearchRemoteRepository> remoteProvider) {
    return new LocationSearchRepositoryFactory(remoteProvider);
  }
}
