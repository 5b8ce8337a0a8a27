package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideViewModel2Factory implements Factory {
  private final Provider<RideService2> rideInteractorProvider;

  /**
   * Every get() builds a new RideViewModel2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newRideViewModel2();
  }

  public RideViewModel2Factory(Provider<RideService2> rideInteractorProvider) {
    this.rideInteractorProvider = rideInteractorProvider;
  }

  public RideViewModel2 newRideViewModel2() {
    return new RideViewModel2(rideInteractorProvider.get());
  }

  public static RideViewModel2Factory create(Provider<RideService2> rideInteractorProvider) {
    return new RideViewModel2Factory(rideInteractorProvider);
  }
}
