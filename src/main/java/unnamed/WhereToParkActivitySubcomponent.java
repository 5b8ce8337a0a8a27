package unnamed;

import com.selrabex.parking.WhereToParkActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WhereToParkActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WhereToParkActivity.class.
 */
public interface WhereToParkActivitySubcomponent {
    interface Injector extends AndroidInjector<WhereToParkActivity> {
        interface Factory extends AndroidInjector.Factory<WhereToParkActivity> {
        }
    }
}
