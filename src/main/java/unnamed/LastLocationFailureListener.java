/*
 * Turns a failed last-location Task into an empty completion of the Maybe, so subscribers get
 * neither a value nor an error.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.MaybeEmitter;
import kotlin.jvm.internal.Intrinsics;

final class LastLocationFailureListener implements OnFailureListener {
    public final void onFailure(Exception it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        maybe.onComplete();
    }

    LastLocationFailureListener(MaybeEmitter maybe) {
        this.maybe = maybe;
    }

    final MaybeEmitter maybe;

}
