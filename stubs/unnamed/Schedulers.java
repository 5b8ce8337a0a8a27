package unnamed;

import io.reactivex.Scheduler;

/**
 * Stand-in for io.reactivex.schedulers.Schedulers under the name and the shrunk member (b = io) that the code
 * calls; each member hands on to RxJava's own.
 */
public class Schedulers {

    protected Schedulers() {
    }

    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.computation();
    }

    public static Scheduler newThread() {
        return io.reactivex.schedulers.Schedulers.newThread();
    }
}
