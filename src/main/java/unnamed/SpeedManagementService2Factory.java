package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedManagementService2Factory implements Factory {
  private final Provider<SpeedManagementService> speedManagementRepositoryProvider;

  /**
   * Every get() builds a new SpeedManagementService2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newSpeedManagementService2();
  }

  public SpeedManagementService2Factory(Provider<SpeedManagementService> speedManagementRepositoryProvider) {
    this.speedManagementRepositoryProvider = speedManagementRepositoryProvider;
  }

  public SpeedManagementService2 newSpeedManagementService2() {
    return new SpeedManagementService2(speedManagementRepositoryProvider.get());
  }

  public static SpeedManagementService2Factory create(Provider<SpeedManagementService> speedManagementRepositoryProvider) {
    return new SpeedManagementService2Factory(speedManagementRepositoryProvider);
  }
}
