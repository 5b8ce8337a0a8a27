package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its shrunk name cqf (a = mainThread). */
public final class cqf {

    private cqf() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
