package unnamed;

import br.com.caldador.ui.activities.WebViewActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for WebViewActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under WebViewActivity.class.
 */
public interface WebViewActivitySubcomponent {
    interface Injector extends AndroidInjector<WebViewActivity> {
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
