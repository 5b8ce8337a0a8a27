package unnamed;

import br.com.caldador.ui.activities.NewReceiptActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for NewReceiptActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under NewReceiptActivity.class.
 */
public interface NewReceiptActivitySubcomponent {
    interface Injector extends AndroidInjector<NewReceiptActivity> {
        interface Factory extends AndroidInjector.Factory<NewReceiptActivity> {
        }
    }
}
