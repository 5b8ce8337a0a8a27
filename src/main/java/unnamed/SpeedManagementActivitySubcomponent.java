package unnamed;

import com.selrabex.speedmanagement.SpeedManagementActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SpeedManagementActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under SpeedManagementActivity.class.
 */
public interface SpeedManagementActivitySubcomponent {
    interface Injector extends AndroidInjector<SpeedManagementActivity> {
        interface Factory extends AndroidInjector.Factory<SpeedManagementActivity> {
        }
    }
}
