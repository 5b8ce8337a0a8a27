package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Stand-in for io.reactivex.CompletableOnSubscribe under its shrunk name cpi: a(emitter) = subscribe(emitter),
 * the emitter handed on as a cpg.
 */
public interface cpi extends CompletableOnSubscribe {

    void a(cpg emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        a(cpg.of(emitter));
    }
}
