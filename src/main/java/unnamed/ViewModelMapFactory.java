/*
 * Dagger factory that, on each get() call, builds a new MapViewModelFactory from the map of view
 * model classes to their providers, taking the map from its provider at that moment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelMapFactory implements Factory {
    private final Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> providers;

    public MapViewModelFactory createViewModelMap() {
        return new MapViewModelFactory(providers.get());
    }

    public ViewModelMapFactory(Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>>
                                       providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        return createViewModelMap();
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ViewModelMapFactory create(Provider<Map<Class<? extends
                ViewModel>,Provider<ViewModel>>> providers) {
        return new ViewModelMapFactory(providers);
    }
}
