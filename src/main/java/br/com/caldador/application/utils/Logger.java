package br.com.caldador.application.utils;

import android.util.Log;

/**
 * Logging class to standardize logging across the app
 */

public class Logger {

    private static final String DEFAULT_LOGGER = "YellowApp";

    private static String getFormattedMessage(final String msg, final Object... args) {
        final Object[] fixedArgs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            fixedArgs[i] = args[i] != null ? args[i].toString() : "null";
        }
        return String.format(msg.replace("{}", "%s"), fixedArgs);
    }

    public static void debug(final String tag, final String msg, final Object... args) {
        Log.d(tag, getFormattedMessage(msg, args));
    }

    public static void debug(final String msg, final Object... args) {
        Log.d(DEFAULT_LOGGER, getFormattedMessage(msg, args));
    }

    public static void error(final String tag, final String msg, final Throwable throwable, final Object... args) {
        Log.e(tag, getFormattedMessage(msg, args), throwable);
    }

    public static void error(final String tag, final String msg, final Object... args) {
        Log.e(tag, getFormattedMessage(msg, args));
    }

    public static void error(final String msg, final Throwable throwable) {
        Log.e(DEFAULT_LOGGER, getFormattedMessage(msg), throwable);
    }

    public static void error(final String msg) {
        Log.e(DEFAULT_LOGGER, msg);
    }

}
