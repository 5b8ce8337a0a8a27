package unnamed;

import com.selrabex.pay.pin.WalletPinActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WalletPinActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WalletPinActivity.class.
 */
public interface WalletPinActivitySubcomponent {
    interface Injector extends AndroidInjector<WalletPinActivity> {
        interface Factory extends AndroidInjector.Factory<WalletPinActivity> {
        }
    }
}
