package unnamed;

import com.selrabex.speedmanagement.RidesResponseFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for RidesResponseFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under RidesResponseFragment.class.
 */
public interface RidesResponseFragmentSubcomponent {
    interface Injector extends AndroidInjector<RidesResponseFragment> {
        interface Factory extends AndroidInjector.Factory<RidesResponseFragment> {
        }
    }
}
