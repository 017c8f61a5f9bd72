/*
 * Process-wide logger that writes to the Android log under one fixed tag. It is created lazily
 * through getInstance with double-checked locking on a volatile field. Every method does nothing
 * until enabled is set to true. The formatting methods use Locale.ENGLISH, so digits and
 * separators come out the same on every device locale.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    private static final String LOG_TAG = "FirebasePerformance";
    public static volatile PerfLogger instance;
    /**
     * Starts false, so nothing is logged until a caller switches it on.
     */
    public boolean enabled = false;

    /**
     * Creating the logger also creates LogWrapper.instance once, locking on the LogWrapper class
     * so that two threads cannot both create it.
     */
    public PerfLogger() {
        // makes sure the shared LogWrapper instance exists
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper();
            }
        }
    }

    public static PerfLogger getInstance() {
        // The unlocked check avoids synchronizing after the first creation, and the second check
        // inside the lock stops two racing threads from both constructing an instance.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    /**
     * The message goes out as given, so a percent sign in it is printed literally; the Format
     * variants run String.format and throw if the pattern does not match the arguments, but only
     * while logging is enabled.
     */
    public final void logDebug(String str) {
        if (this.enabled) {
            Log.d(LOG_TAG, str);
        }
    }

    public final void logDebugFormat(String str, Object... objArr) {
        if (this.enabled) {
            Locale locale = Locale.ENGLISH;
            Log.d(LOG_TAG, String.format(locale, str, objArr));
        }
    }

    public final void logError(String str, Object... objArr) {
        if (this.enabled) {
            Locale locale = Locale.ENGLISH;
            Log.e(LOG_TAG, String.format(locale, str, objArr));
        }
    }

    public final void logInfo(String str, Object... objArr) {
        if (this.enabled) {
            Locale locale = Locale.ENGLISH;
            Log.i(LOG_TAG, String.format(locale, str, objArr));
        }
    }

    public final void logWarning(String message) {
        if (this.enabled) {
            Log.w(LOG_TAG, message);
        }
    }

    public final void logWarningFormat(String str, Object... objArr) {
        if (this.enabled) {
            Locale locale = Locale.ENGLISH;
            Log.w(LOG_TAG, String.format(locale, str, objArr));
        }
    }
}
