package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stand-in for io.reactivex.CompletableEmitter under its shrunk name cpg: hands every call on to the emitter it
 * wraps; a() = onComplete, a(error) = onError.
 */
public final class cpg implements CompletableEmitter {

    private final CompletableEmitter emitter;

    private cpg(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public static cpg of(CompletableEmitter emitter) {
        return emitter instanceof cpg ? (cpg) emitter : new cpg(emitter);
    }

    public void a() {
        emitter.onComplete();
    }

    public void a(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        emitter.setCancellable(cancellable);
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    @Override
    public boolean tryOnError(Throwable error) {
        return emitter.tryOnError(error);
    }
}
