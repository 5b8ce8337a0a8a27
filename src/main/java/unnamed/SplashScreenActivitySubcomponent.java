package unnamed;

import br.com.caldador.ui.activities.SplashScreenActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SplashScreenActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under SplashScreenActivity.class.
 */
public interface SplashScreenActivitySubcomponent {
    interface Injector extends AndroidInjector<SplashScreenActivity> {
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
        }
    }
}
