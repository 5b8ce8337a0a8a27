package unnamed;

import dagger.internal.Factory;

public final class StartServiceFactory implements Factory {
  private final Lazy<SettingsRemoteRepository> repositoryProvider;

  /**
   * Each call builds a new StartService and takes the repository from the Lazy at that moment, not
   * when the factory was made.
   */
  @Override
  public Object get() {
    return newStartService();
  }

  public StartServiceFactory(Lazy<SettingsRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public StartService newStartService() {
    return new StartService(repositoryProvider.get());
  }

  public static StartServiceFactory create(Lazy<SettingsRemoteRepository> repositoryProvider) {
    return new StartServiceFactory(repositoryProvider);
  }
}
