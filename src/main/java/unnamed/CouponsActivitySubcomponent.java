package unnamed;

import br.com.caldador.ui.activities.CouponsActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for CouponsActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under CouponsActivity.class.
 */
public interface CouponsActivitySubcomponent {
    interface Injector extends AndroidInjector<CouponsActivity> {
        interface Factory extends AndroidInjector.Factory<CouponsActivity> {
        }
    }
}
