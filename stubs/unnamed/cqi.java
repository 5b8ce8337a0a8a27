package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for io.reactivex.disposables.Disposable under its shrunk name cqi: a Disposable by another name;
 * of(disposable) hands both members on to the Disposable it wraps.
 */
public interface cqi extends Disposable {

    static cqi of(final Disposable disposable) {
        if (disposable instanceof cqi) {
            return (cqi) disposable;
        }
        return new cqi() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
