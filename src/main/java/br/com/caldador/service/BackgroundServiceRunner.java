/*
 * Starts every service task's stream together on a new thread and logs what the combined stream
 * emits. Each task's error becomes a single Unit value, so one failing task does not end the
 * combined stream. combineLatest emits once every task has emitted and then again on each new
 * value; ServiceResultChecker reduces each emission to Unit, and ServiceResponseLogger logs it.
 */
package br.com.caldador.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Runs all given service tasks together and logs their responses and errors.
 */
public final class BackgroundServiceRunner {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the subscription from the latest runServices call; each call replaces it.
     */
    private Disposable subscription;
    private final List<ObservableServiceTask> services;

    public BackgroundServiceRunner(List<? extends ObservableServiceTask> services) {

        this.services = (List<ObservableServiceTask>) services;
    }

    public final void runServices() {
        Iterable<ObservableServiceTask> tasks = services;
        // Sized from the task list, since collectionSizeOrDefault gives a collection's size and 10
        // otherwise.
        Collection observables = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));

        for (ObservableServiceTask task : services) {
            observables.add(task.createObservable().onErrorReturn(ServiceErrorIgnorer.INSTANCE));
        }

        Observable observable =
                Observable.combineLatest((Iterable) (List) observables, ServiceResultChecker.INSTANCE)
                   .subscribeOn(Schedulers.newThread());
        subscription = SubscribersKt.subscribeBy(observable, ServiceErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, ServiceResponseLogger.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
