/*
 * Dagger factory that builds a new MapViewModel from four injected providers on every get() call.
 * It keeps no instance between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory {
  /**
   * Supplies the PointOfInterestService passed as the first MapViewModel constructor argument.
   */
  private final Provider<PointOfInterestService> botProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LocationServiceTask> configProvider;

  private final Provider<UsersRepository> trackerProvider;

  public ClientFactory(
      Provider<PointOfInterestService> botProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocationServiceTask> configProvider,
      Provider<UsersRepository> trackerProvider) {
    this.botProvider = botProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public MapViewModel provideInstance() {
    // Each provider's get() runs here, in argument order, so whether a dependency is shared or
    // fresh is decided by its provider, not by this factory.
    return new MapViewModel(
        botProvider.get(), remoteConfigProvider.get(), configProvider.get(), trackerProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers and builds nothing until
   * get() is called.
   */
  public static ClientFactory create(
      Provider<PointOfInterestService> botProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocationServiceTask> configProvider,
      Provider<UsersRepository> trackerProvider) {
    return new ClientFactory(botProvider, remoteConfigProvider, configProvider, trackerProvider);
  }
}
