package unnamed;

import br.com.caldador.ui.activities.barcode.BarcodeReaderActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for BarcodeReaderActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under BarcodeReaderActivity.class.
 */
public interface BarcodeReaderActivitySubcomponent {
    interface Injector extends AndroidInjector<BarcodeReaderActivity> {
        interface Factory extends AndroidInjector.Factory<BarcodeReaderActivity> {
        }
    }
}
