package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's log (LogUtils) under the name many files use, with the short forms they call: a tag,
 * then a message or the failure to report. Failures go out at error level, messages at the level
 * their name gives.
 */
public abstract class Log2 extends LogUtils {

    private static void logMessage(int level, String tag, String message) {
        if (isLoggable(level, tag)) {
            println(level, tag, message, null);
        }
    }

    private static void logMessage(int level, String tag, Function0<String> message) {
        // The message is built only when the level is logged.
        if (isLoggable(level, tag)) {
            println(level, tag, message.invoke(), null);
        }
    }

    public static final void d(String tag, String message) {
        logMessage(3, tag, message);
    }

    /** Reports a caught failure under tag. */
    public static final void d(String tag, Throwable failure) {
        error(tag, failure);
    }

    public static final void debug(String tag, Throwable failure) {
        if (isLoggable(3, tag)) {
            println(3, tag, "", failure);
        }
    }

    public static final void i(String tag, String message) {
        logMessage(4, tag, message);
    }

    public static final void i(String tag, Function0<String> message) {
        logMessage(4, tag, message);
    }

    public static final void w(String tag, String message) {
        logMessage(5, tag, message);
    }

    public static final void w(String tag, Function0<String> message) {
        logMessage(5, tag, message);
    }

    public static final void e(String tag, String message) {
        logMessage(6, tag, message);
    }

    public static final void log(int level, String tag, String message, Throwable failure) {
        if (isLoggable(level, tag)) {
            println(level, tag, message, failure);
        }
    }

    public static final void log(String tag, Throwable failure) {
        error(tag, failure);
    }

    /** Logs a failure with a message under tag, at error level. */
    public static final void logE(String tag, Throwable failure, String message) {
        log(6, tag, message, failure);
    }

    public static final void logError(String tag, Throwable failure) {
        error(tag, failure);
    }

    public static final void logException(String tag, Throwable failure) {
        error(tag, failure);
    }

    public static final void report(String tag, Throwable failure) {
        error(tag, failure);
    }

    // reportError(tag, failure): the same member is inherited from LogUtils (final there).
}
