/*
 * Injection factory that builds a new RideViewModel on every get, each with a RideService2 taken
 * from the provider. It calls the constructor directly, with no module and no null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideViewModelFactory implements Factory {
  private final Provider<RideService2> rideInteractorProvider;

  public RideViewModelFactory(Provider<RideService2> rideInteractorProvider) {
    this.rideInteractorProvider = rideInteractorProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static RideViewModelFactory create(Provider<RideService2> rideInteractorProvider) {
    return new RideViewModelFactory(rideInteractorProvider);
  }

  public RideViewModel provide() {
    return new RideViewModel(rideInteractorProvider.get());
  }
}
