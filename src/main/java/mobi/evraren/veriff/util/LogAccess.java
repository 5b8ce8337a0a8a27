package mobi.evraren.veriff.util;

/**
 * Receives the messages of the loggers, by level, each with its tag and an optional exception.
 */
public interface LogAccess {

    void i(String tag, String message, Throwable exception);

    void d(String tag, String message, Throwable exception);

    void e(String tag, String message, Throwable exception);

    void w(String tag, String message, Throwable exception);
}
