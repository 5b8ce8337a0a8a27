package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for io.reactivex.schedulers.Schedulers under its shrunk name cyf (b = io). */
public final class cyf {

    private cyf() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }

    /** d() = single(), as the readable copy of the map presenter (GoogleMapPresenter) calls it. */
    public static Scheduler d() {
        return Schedulers.single();
    }
}
