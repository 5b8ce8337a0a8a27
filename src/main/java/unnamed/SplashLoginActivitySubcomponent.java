package unnamed;

import br.com.caldador.ui.activities.SplashLoginActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SplashLoginActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under SplashLoginActivity.class.
 */
public interface SplashLoginActivitySubcomponent {
    interface Injector extends AndroidInjector<SplashLoginActivity> {
        interface Factory extends AndroidInjector.Factory<SplashLoginActivity> {
        }
    }
}
