package unnamed;

import com.selrabex.speedmanagement.AskRidesFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for AskRidesFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under AskRidesFragment.class.
 */
public interface AskRidesFragmentSubcomponent {
    interface Injector extends AndroidInjector<AskRidesFragment> {
        interface Factory extends AndroidInjector.Factory<AskRidesFragment> {
        }
    }
}
