package br.com.caldador.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.DefaultConstructorMarker;
import unnamed.Disposable;
import unnamed.Observable;
import unnamed.Schedulers;
import unnamed.SubscribersKt;

/**
 * Runs all given service tasks together and logs their responses and errors.
 */
public final class BackgroundServiceRunner {
    public static final Companion Companion = new Companion(null);
    private Disposable subscription;
    private final List<ObservableServiceTask> services;

    public BackgroundServiceRunner(List<? extends ObservableServiceTask> services) {

        // Kept as given, not copied, so later changes by the caller affect runServices.
        this.services = (List<ObservableServiceTask>) services;
    }

    public final void runServices() {
        Iterable<ObservableServiceTask> tasks = services;
        Collection observables = (Collection) new ArrayList(CollectionsKt.a(tasks, 10));

        for (ObservableServiceTask task : services) {
            // ServiceErrorIgnorer turns any Throwable into Unit, discarding it.
            observables.add(task.createObservable().d(ServiceErrorIgnorer.INSTANCE));
        }

        // ServiceResultChecker receives the combined values as an Object[] and returns Unit
        // without inspecting them.
        Observable observable =
                Observable.a((Iterable) (List) observables, ServiceResultChecker.INSTANCE)
                   .b(Schedulers.c());
        // Errors and responses go only to the debug log. A second runServices call replaces the
        // stored subscription reference.
        subscription = SubscribersKt.a(observable, ServiceErrorLogger.INSTANCE, null, ServiceResponseLogger.INSTANCE, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
