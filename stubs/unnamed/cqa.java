package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stand-in for io.reactivex.SingleEmitter under its shrunk name cqa: hands every call on to the emitter it
 * wraps; a(value) = onSuccess, a(error) = onError.
 */
public final class cqa<T> implements SingleEmitter<T> {

    private final SingleEmitter<T> emitter;

    private cqa(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @SuppressWarnings("unchecked")
    public static <T> cqa<T> of(SingleEmitter<T> emitter) {
        return emitter instanceof cqa ? (cqa<T>) emitter : new cqa<>(emitter);
    }

    public void a(T value) {
        emitter.onSuccess(value);
    }

    public void a(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onSuccess(T value) {
        emitter.onSuccess(value);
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
