/*
 * Dagger factory that builds a new RideViewModel2 on every get() call, asking the provider for a
 * RideService2 each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideViewModelFactory2 implements Factory {
    private final Provider<RideService2> interactorProvider;

    public RideViewModel2 createViewModel() {
        return new RideViewModel2(interactorProvider.get());
    }

    public RideViewModelFactory2(Provider<RideService2> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static RideViewModelFactory2 create(Provider<RideService2> interactorProvider) {
        return new RideViewModelFactory2(interactorProvider);
    }
}
