package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartService2Factory implements Factory {
  private final Provider<StartService> startRepositoryProvider;

  /**
   * Every get() builds a new StartService2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newStartService2();
  }

  public StartService2Factory(Provider<StartService> startRepositoryProvider) {
    this.startRepositoryProvider = startRepositoryProvider;
  }

  public StartService2 newStartService2() {
    return new StartService2(startRepositoryProvider.get());
  }

  public static StartService2Factory create(Provider<StartService> startRepositoryProvider) {
    return new StartService2Factory(startRepositoryProvider);
  }
}
