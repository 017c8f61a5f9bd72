package unnamed;

/**
 * The app's log (LogUtils) under another name many files use: log(level, tag, message, failure)
 * prints at that level, log(tag, failure) reports a failure at error level.
 */
public abstract class Logger extends LogUtils {

    public static final void log(int level, String tag, String message, Throwable failure) {
        println(level, tag, message, failure);
    }

    public static final void log(String tag, Throwable failure) {
        error(tag, failure);
    }

    /** A failure logged at error level under tag, as log(tag, failure) does. */
    public static final void logError(String tag, Throwable failure) {
        error(tag, failure);
    }

    public static final boolean isEnabled(int level, String tag) {
        return isLoggable(level, tag);
    }

    /** The log's level check as an object, as some files reach it: backend.isLoggable(level, tag). */
    public static final Backend backend = new Backend();

    public static final class Backend {
        public final boolean isLoggable(int level, String tag) {
            return LogUtils.isLoggable(level, tag);
        }
    }
}
