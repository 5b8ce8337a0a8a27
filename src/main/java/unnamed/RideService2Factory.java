package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideService2Factory implements Factory {
  private final Provider<RideService> rideRepositoryProvider;

  /**
   * Every get() builds a new RideService2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newRideService2();
  }

  public RideService2Factory(Provider<RideService> rideRepositoryProvider) {
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  public RideService2 newRideService2() {
    return new RideService2(rideRepositoryProvider.get());
  }

  public static RideService2Factory create(Provider<RideService> rideRepositoryProvider) {
    return new RideService2Factory(rideRepositoryProvider);
  }
}
