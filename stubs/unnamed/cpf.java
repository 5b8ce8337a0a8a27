package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;

/**
 * Stand-in for io.reactivex.Completable under its shrunk name cpf: a Completable that hands each subscriber on
 * to the Completable it wraps (of), so every Completable operator works on it; a(onSubscribe) =
 * Completable.create.
 */
public class cpf extends Completable {

    private final CompletableSource source;

    protected cpf(CompletableSource source) {
        this.source = source;
    }

    public static cpf of(CompletableSource source) {
        return source instanceof cpf ? (cpf) source : new cpf(source);
    }

    public static cpf a(CompletableOnSubscribe onSubscribe) {
        return of(Completable.create(onSubscribe));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
