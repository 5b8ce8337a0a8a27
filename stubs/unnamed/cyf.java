package unnamed;

import io.reactivex.Scheduler;

/** Stand-in for io.reactivex.schedulers.Schedulers under its shrunk name cyf: the members of unnamed.Schedulers, and d. */
public final class cyf extends Schedulers {

    private cyf() {
    }

    /** d() = single(), as the readable copy of the map presenter (GoogleMapPresenter) calls it. */
    public static Scheduler d() {
        return io.reactivex.schedulers.Schedulers.single();
    }

    /** b() = io(), declared here as well: Kotlin callers (MapPresenter) do not reach a static member through a subclass. */
    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
