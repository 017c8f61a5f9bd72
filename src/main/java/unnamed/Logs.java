package unnamed;

/**
 * The app's log (LogUtils) under the name the tips worker and the coroutine bodies use, with the
 * level check and the printing under the names isEnabled and write.
 */
public abstract class Logs extends LogUtils {

    /** True when messages of the level are printed for the tag (see LogUtils.isLoggable). */
    public static boolean isEnabled(int level, String tag) {
        return isLoggable(level, tag);
    }

    /** Prints the message and the error, if any, at the level under the tag. */
    public static void write(int level, String tag, String message, Throwable error) {
        log(level, tag, message, error);
    }

    /** Prints the message at INFO level under the tag. */
    public static void info(String tag, String message) {
        log(android.util.Log.INFO, tag, message, null);
    }

    /** Prints the message at ERROR level under the app's tag (WelcomeActivity's content, with no view model owner). */
    public static void error(String message) {
        log(android.util.Log.ERROR, "app", message, null);
    }
}
