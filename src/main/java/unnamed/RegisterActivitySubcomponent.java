package unnamed;

import com.selrabex.register.RegisterActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for RegisterActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under RegisterActivity.class.
 */
public interface RegisterActivitySubcomponent {
    interface Injector extends AndroidInjector<RegisterActivity> {
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }
}
