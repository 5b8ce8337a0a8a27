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

        /** Same as setApplication; the generated builder hands it on. */
        Builder application(Application app);

        /** Same as setModule; the generated builder hands it on. */
        Builder appModule(GrowNetworkModule module);

        AppComponent build();
    }
}
