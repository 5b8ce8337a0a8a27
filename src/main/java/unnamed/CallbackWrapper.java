/*
 * Releases a tracked item through the base class, then lowers that item's use count by one.
 */
package unnamed;

public class CallbackWrapper extends CallbackBase {
    public CallbackWrapper(CallbackBuilder callbackToSet) {
        super(callbackToSet);
    }

    @Override
    public void release(TrackedItem eliminateCallBackBuilder) {
        super.release(eliminateCallBackBuilder);
        eliminateCallBackBuilder.useCount--;
    }
}
