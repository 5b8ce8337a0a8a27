/*
 * Logger bound to one tag that forwards messages to a LogAccess delegate shared by all instances.
 * The factory methods derive the tag from an object's runtime class, a class's simple name or a
 * plain string. Every convenience overload ends in the three-argument method for its level, which
 * drops the message while the delegate is null.
 */
package mobi.evraren.veriff.util;

/**
 * Utility that saves you from typing class when logging.
 */
public class TaggedLogger implements LogAccess {

    /**
     * Volatile, so a delegate assigned on one thread is seen by loggers used on others.
     */
    private static volatile LogAccess delegate;

    private final String tag;

    private TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static TaggedLogger forObject(Object usage) {
        // The tag uses the runtime class, so a subclass instance gets the subclass name.
        return forClass(usage.getClass());
    }

    public static TaggedLogger forClass(Class usage) {
        return forTag(usage.getSimpleName());
    }

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public void i(String message) {
        i(message, null);
    }

    public void i(String message, Throwable exception) {
        i(tag, message, exception);
    }

    /**
     * The tag argument replaces this instance's own tag for that call.
     */
    @Override public void i(String tag, String message, Throwable exception) {
        if (delegate == null) return;

        delegate.i(tag, message, exception);
    }

    public void d(String message) {
        d(message, null);
    }

    public void d(String message, Throwable exception) {
        d(tag, message, exception);
    }

    @Override public void d(String tag, String message, Throwable exception) {
        if (delegate == null) return;

        delegate.d(tag, message, exception);
    }

    /**
     * debug and error are aliases that route to d and e with the instance tag.
     */
    public void debug(String message) {
        d(message, null);
    }

    public void debug(String message, Throwable exception) {
        d(message, exception);
    }

    public void error(String message, Throwable exception) {
        e(message, exception);
    }


    public void e(String message) {
        e(message, null);
    }

    public void e(String message, Throwable exception) {
        e(tag, message, exception);
    }

    @Override public void e(String tag, String message, Throwable exception) {
        if (delegate == null) return;

        delegate.e(tag, message, exception);
    }

    public void w(String message) {
        w(message, null);
    }

    public void w(String message, Throwable exception) {
        w(tag, message, exception);
    }

    @Override public void w(String tag, String message, Throwable exception) {
        if (delegate == null) return;

        delegate.w(tag, message, exception);
    }
}
