package unnamed;

/**
 * Log lines made of a fixed text followed by a value: logValue logs at the given level, warnWithValue
 * at warning level (5), both through the app's log (Logger).
 */
public final class LogFormat {

    private LogFormat() {
    }

    /** Logs prefix followed by value under tag at level, with the failure if there is one. */
    public static void logValue(String prefix, Object value, String tag, int level, Throwable failure) {
        if (Logger.isEnabled(level, tag)) {
            Logger.log(level, tag, prefix + value, failure);
        }
    }

    /** Logs prefix followed by value under tag as a warning. */
    public static void warnWithValue(int value, String prefix, String tag) {
        logValue(prefix, value, tag, 5, null);
    }
}
