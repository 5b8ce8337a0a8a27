/*
 * When the last-location Maybe is disposed, clears the shared holder's reference to the location
 * Task; the task itself is not cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Ref;

final class LastLocationCancelListener implements Cancellable {


    public final void cancel() {
        holder.element = (Task)null;
    }


    LastLocationCancelListener(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    final Ref.ObjectRef holder;

}
