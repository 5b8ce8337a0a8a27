package unnamed;

import br.com.caldador.service.firebase.MessagingService;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for MessagingService. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under MessagingService.class.
 */
public interface MessagingServiceSubcomponent {
    interface Injector extends AndroidInjector<MessagingService> {
        interface Factory extends AndroidInjector.Factory<MessagingService> {
        }
    }
}
