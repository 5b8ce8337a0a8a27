package unnamed;

import com.selrabex.register.CountryCodeListActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for CountryCodeListActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under CountryCodeListActivity.class.
 */
public interface CountryCodeListActivitySubcomponent {
    interface Injector extends AndroidInjector<CountryCodeListActivity> {
        interface Factory extends AndroidInjector.Factory<CountryCodeListActivity> {
        }
    }
}
