package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.Single under its shrunk name cpz: a Single that hands each subscriber on to the
 * Single it wraps (of), so every Single operator works on it. Shrunk members: a(onSubscribe) = Single.create,
 * b(scheduler) = subscribeOn, a(scheduler) = observeOn, b(onSuccess) = doOnSuccess, a(onSuccess[, onError]) = subscribe.
 */
public class cpz<T> extends Single<T> {

    private final SingleSource<T> source;

    protected cpz(SingleSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> cpz<T> of(SingleSource<T> source) {
        return source instanceof cpz ? (cpz<T>) source : new cpz<>(source);
    }

    public static <T> cpz<T> a(SingleOnSubscribe<T> onSubscribe) {
        return of(Single.create(onSubscribe));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final cpz<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final cpz<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** b(onSuccess) = doOnSuccess. */
    public final cpz<T> b(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final cqi a(Consumer<? super T> onSuccess) {
        return cqi.of(subscribe(onSuccess));
    }

    public final cqi a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return cqi.of(subscribe(onSuccess, onError));
    }

    /** a(error) = Single.error(error). */
    public static <T> cpz<T> a(Throwable error) {
        return of(Single.<T>error(error));
    }
}
