package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Stand-in for io.reactivex.SingleOnSubscribe under its shrunk name cqc: a(emitter) = subscribe(emitter), the
 * emitter handed on as a cqa.
 */
public interface cqc<T> extends SingleOnSubscribe<T> {

    void a(cqa<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        a(cqa.of(emitter));
    }
}
