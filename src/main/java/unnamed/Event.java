package unnamed;

public class Event<T> {

    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T consume() {
        // Later calls return null, and so does a first call on null content.
        T result = null;

        if (!handled) {
            handled = true;
            result = content;
        }

        return result;
    }
}
