package unnamed;

import br.com.caldador.ui.activities.ReceiptsHistoryActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for ReceiptsHistoryActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under ReceiptsHistoryActivity.class.
 */
public interface ReceiptsHistoryActivitySubcomponent {
    interface Injector extends AndroidInjector<ReceiptsHistoryActivity> {
        interface Factory extends AndroidInjector.Factory<ReceiptsHistoryActivity> {
        }
    }
}
