/*
 * Dagger factory that builds a new StartViewModel on every get() call, asking the provider for a
 * StartService2 each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartViewModelFactory implements Factory {
    private final Provider<StartService2> interactorProvider;

    public StartViewModel createViewModel() {
        return new StartViewModel(interactorProvider.get());
    }

    public StartViewModelFactory(Provider<StartService2> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static StartViewModelFactory create(Provider<StartService2> interactorProvider) {
        return new StartViewModelFactory(interactorProvider);
    }
}
