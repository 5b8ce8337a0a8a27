package unnamed;

import com.selrabex.home.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for MainActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under MainActivity.class.
 */
public interface MainActivitySubcomponent {
    interface Injector extends AndroidInjector<MainActivity> {
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
