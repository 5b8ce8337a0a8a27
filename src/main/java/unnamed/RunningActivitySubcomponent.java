package unnamed;

import br.com.caldador.ui.activities.RunningActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for RunningActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under RunningActivity.class.
 */
public interface RunningActivitySubcomponent {
    interface Injector extends AndroidInjector<RunningActivity> {
        interface Factory extends AndroidInjector.Factory<RunningActivity> {
        }
    }
}
