/*
 * Kotlin one-argument callback bound to one draft and its dispatcher: when the receipt send
 * reports true, it asks the dispatcher to delete that draft, while false leaves the draft stored
 * for a later run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DraftRemovalCallback extends Lambda implements Function1 {
    final Trip draft;
    final DraftReceiptDispatcher dispatcher;

    public Object invoke(Object success) {
        this.onDispatched(((Boolean)success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onDispatched(boolean success) {
        if(success) {
            dispatcher.removeDraft(draft);
        }

    }

    DraftRemovalCallback(Trip draft, DraftReceiptDispatcher dispatcher) {
        super(1);
        this.draft = draft;
        this.dispatcher = dispatcher;
    }
}
