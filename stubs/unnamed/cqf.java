package unnamed;

/** Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its shrunk name cqf: the members of unnamed.AndroidSchedulers. */
public final class cqf extends AndroidSchedulers {

    private cqf() {
    }
}
