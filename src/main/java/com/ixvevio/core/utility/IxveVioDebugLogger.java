package com.ixvevio.core.utility;

import android.util.Log;

/**
 * The library's single logger, writing to the Android log.
 */
public final class IxveVioDebugLogger {

    /**
     * Created when the class loads. The logger holds no state.
     */
    private static final IxveVioDebugLogger INSTANCE = new IxveVioDebugLogger();

    public static IxveVioDebugLogger instance() {
        return INSTANCE;
    }

    public void writeLine(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void logWarning(String tag, String message) {
        // Warnings are never formatted, so '%' prints as is.
        Log.w(tag, message);
    }

    public void logError(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /**
     * Formats with String.format only when arguments are given, so a plain message may hold '%'.
     */
    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }

    /**
     * Logs the exception with its stack trace; it is not rethrown.
     */
    public void handleException(Throwable throwable) {
        // Always uses the fixed tag, whatever tag other calls use.
        Log.e("IxveVio", throwable.toString(), throwable);
    }
}
