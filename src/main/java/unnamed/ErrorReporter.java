package unnamed;

/**
 * The app's way to report a failure it caught and goes on after: each one is logged under its tag
 * and recorded with the platform's crash reporter ({@link CrashReporter}). An object handed to
 * code as an ErrorReporter reports the failures met there, such as a task its executor refused.
 */
public interface ErrorReporter {

    /** Reports a failure met by the holder of this reporter, under the untagged log tag. */
    default void report(Throwable error) {
        CrashReporter.report(error);
    }

    /** Logs the failure under the tag and records it with the crash reporter. */
    static void report(String tag, Throwable error) {
        CrashReporter.report(tag, error);
    }

    /**
     * Reports a state that should not happen but which the caller gets over (it goes on with an
     * empty result): the message is logged and recorded as an IllegalStateException.
     */
    static void report(String message) {
        CrashReporter.report(new IllegalStateException(message), message);
    }
}
