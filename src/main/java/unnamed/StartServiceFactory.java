/*
 * A Dagger factory for StartService. Each get call asks the SettingsRemoteRepository provider and
 * wraps its result in a new service, returned as Object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartServiceFactory implements Factory {
  private final Provider<SettingsRemoteRepository> repositoryProvider;

  @Override
  public Object get() {
    return newStartService();
  }

  public StartServiceFactory(Provider<SettingsRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public StartService newStartService() {
    // get delegates here, so both paths build the service the same way.
    return new StartService(repositoryProvider.get());
  }

  public static StartServiceFactory create(Provider<SettingsRemoteRepository> repositoryProvider) {
    return new StartServiceFactory(repositoryProvider);
  }
}
