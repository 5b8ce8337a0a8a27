package unnamed;

import com.selrabex.home.map.MapFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for MapFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under MapFragment.class.
 */
public interface MapFragmentSubcomponent {
    interface Injector extends AndroidInjector<MapFragment> {
        interface Factory extends AndroidInjector.Factory<MapFragment> {
        }
    }
}
