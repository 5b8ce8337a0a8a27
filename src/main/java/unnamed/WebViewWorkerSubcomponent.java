package unnamed;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for NetworkChangeReceiver. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under NetworkChangeReceiver.class.
 */
public interface WebViewWorkerSubcomponent {
    interface Injector extends AndroidInjector<NetworkChangeReceiver> {
        interface Factory extends AndroidInjector.Factory<NetworkChangeReceiver> {
        }
    }
}
