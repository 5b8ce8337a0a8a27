package unnamed;

import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for BarcodeQRReaderActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under BarcodeQRReaderActivity.class.
 */
public interface BarcodeQRReaderActivitySubcomponent {
    interface Injector extends AndroidInjector<BarcodeQRReaderActivity> {
        interface Factory extends AndroidInjector.Factory<BarcodeQRReaderActivity> {
        }
    }
}
