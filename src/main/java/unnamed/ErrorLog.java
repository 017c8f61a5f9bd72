package unnamed;

/**
 * Failure reporting used across the app and the libraries it carries: the single-message members
 * throw a NullPointerException with that message (a required value or view that is missing), the
 * tag-and-failure members log the failure at error level through LogUtils.
 */
public abstract class ErrorLog {

    private static void missing(String message) {
        throw new NullPointerException(message);
    }

    public static final void error(String message) {
        missing(message);
    }

    public static final void fail(String message) {
        missing(message);
    }

    public static final void e(String message) {
        missing(message);
    }

    public static final void report(String message) {
        missing(message);
    }

    public static final void log(String message) {
        missing(message);
    }

    public static final void raise(String message) {
        missing(message);
    }

    public static final void reportNull(String message) {
        missing(message);
    }

    public static final void throwNullPointer(String message) {
        missing(message);
    }

    public static final void nullArgument(String message) {
        missing(message);
    }

    public static final void logError(String message) {
        missing(message);
    }

    public static final void reportNullElement(String message) {
        missing(message);
    }

    /** A view binding found no view for the named root. */
    public static final void reportMissingView(String name) {
        missing(name);
    }

    public static final void reportError(String name) {
        missing(name);
    }

    public static final void parameterIsNull(String name) {
        missing("Parameter specified as non-null is null: " + name);
    }

    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static final void report(String tag, Throwable failure) {
        LogUtils.error(tag, failure);
    }

    public static final void log(String tag, Throwable failure) {
        LogUtils.error(tag, failure);
    }

    public static final void logThrowable(String tag, Throwable failure) {
        LogUtils.error(tag, failure);
    }

    public static final void record(String tag, Throwable failure) {
        LogUtils.error(tag, failure);
    }

    public static final void logError(String tag, String message) {
        if (LogUtils.isLoggable(6, tag)) {
            LogUtils.println(6, tag, message, null);
        }
    }
}
