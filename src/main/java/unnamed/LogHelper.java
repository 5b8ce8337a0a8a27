package unnamed;

import android.util.Log;

/**
 * Utility class for logging debug and error messages.
 *
 * This helper formats log messages using placeholders ("{}") similar to SLF4J-style logging
 * and provides static methods for debug and error logging.
 *
 * Usage:
 * - LogHelper.logDebug("MyTag", "Debug message with value {}", someValue);
 * - LogHelper.logErrorMessage("MyTag", "Error message with value {}", someValue);
 * - LogHelper.logError("MyTag", "Error message", throwable, someValue);
 */
public class LogHelper {

    /**
     * Formats a message string by replacing "{}" placeholders with provided arguments.
     *
     * @param message The message template with "{}" placeholders.
     * @param args    The arguments to insert into the message.
     * @return The formatted message string.
     */
    private static String formatMessage(String message, Object... args) {
        // "took {} ms" with 5 gives "took 5 ms". Extra args are ignored.
        String formattedMessage = message;
        String[] formattedArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Null arguments print as "null".
            formattedArgs[i] = args[i] != null ? args[i].toString() : "null";
        }
        // Since the result goes through String.format, a bare % in the message is read as a
        // specifier. Write %% for a literal percent. More {} than args throws.
        formattedMessage = formattedMessage.replace("{}", "%s");
        return String.format(formattedMessage, (Object[]) formattedArgs);
    }

    /**
     * Logs a debug message with formatted arguments.
     *
     * @param tag     The tag associated with the log message.
     * @param message The message template with "{}" placeholders.
     * @param args    The arguments to insert into the message.
     */
    public static void logDebug(String tag, String message, Object... args) {
        String formattedMessage = formatMessage(message, args);
        Log.d(tag, formattedMessage);
    }

    /**
     * Logs an error message along with a throwable, with formatted arguments.
     *
     * @param tag       The tag associated with the log message.
     * @param message   The message template with "{}" placeholders.
     * @param throwable The throwable associated with the error.
     * @param args      The arguments to insert into the message.
     */
    public static void logError(String tag, String message, Throwable throwable, Object... args) {
        String formattedMessage = formatMessage(message, args);
        // The throwable goes to Log.e separately, so Log adds its stack trace after the message.
        Log.e(tag, formattedMessage, throwable);
    }

    /**
     * Logs an error message with formatted arguments.
     *
     * @param tag     The tag associated with the log message.
     * @param message The message template with "{}" placeholders.
     * @param args    The arguments to insert into the message.
     */
    public static void logErrorMessage(String tag, String message, Object... args) {
        String formattedMessage = formatMessage(message, args);
        Log.e(tag, formattedMessage);
    }
}
