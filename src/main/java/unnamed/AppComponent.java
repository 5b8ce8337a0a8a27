package unnamed;

import android.app.Application;

import br.com.caldador.application.GrowApplication;

/**
 * Object graph for the application.
 */
public interface AppComponent {

    void inject(GrowApplication app);

    interface Builder {

        Builder setApplication(Application app);

        /**
         * The network module is supplied by the caller through the builder.
         */
        Builder setModule(GrowNetworkModule module);

        AppComponent build();
    }
}
