package unnamed;

import io.reactivex.Scheduler;

/**
 * Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the name and the shrunk member
 * (a = mainThread) that the code calls; each member hands on to RxAndroid's own.
 */
public class AndroidSchedulers {

    protected AndroidSchedulers() {
    }

    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
