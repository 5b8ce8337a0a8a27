package unnamed;

import br.com.caldador.ui.activities.UnlockingActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for UnlockingActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under UnlockingActivity.class.
 */
public interface UnlockingActivitySubcomponent {
    interface Injector extends AndroidInjector<UnlockingActivity> {
        interface Factory extends AndroidInjector.Factory<UnlockingActivity> {
        }
    }
}
