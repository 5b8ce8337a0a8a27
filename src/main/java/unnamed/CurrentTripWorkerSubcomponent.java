package unnamed;

import br.com.caldador.workers.trip.CurrentTripWorker;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for CurrentTripWorker. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under CurrentTripWorker.class.
 */
public interface CurrentTripWorkerSubcomponent {
    interface Injector extends AndroidInjector<CurrentTripWorker> {
        interface Factory extends AndroidInjector.Factory<CurrentTripWorker> {
        }
    }
}
