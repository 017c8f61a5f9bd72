package unnamed;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;

/**
 * Crash reporting as the app sees it: the platform provider hands out the reporter (Firebase
 * Crashlytics on the Play services platform), and report() sends a caught failure to it.
 */
public interface CrashReporter {

    void setCustomKey(String key, String value);

    void setCustomFlag(String key, boolean value);

    void setCollectionEnabled(boolean enabled);

    void log(String message);

    void setUserId(String userId);

    void recordException(Throwable error);

    /** Crashes the app on purpose, to check that crash reports come through. */
    void crash(Context context);

    /**
     * Logs the failure at error level under the tag and records it with the crash reporter; network
     * failures are only logged, as they say nothing about the app.
     */
    static void report(String tag, Throwable error) {
        if (LogUtils.isLoggable(6, tag)) {
            LogUtils.println(6, tag, "", error);
        }
        if (error instanceof ConnectException || error instanceof UnknownHostException || error instanceof SocketTimeoutException || error instanceof UnresolvedAddressException) {
            return;
        }
        CrashReporter reporter = Companion.getInstance();
        reporter.log("[" + tag + "] " + error);
        reporter.recordException(error);
    }

    /** The log tag of failures reported without one. */
    String UNTAGGED = "app";

    /** {@link #report(String, Throwable)} for callers that name no tag. */
    static void report(Throwable error) {
        report(UNTAGGED, error);
    }

    /**
     * Reports the failure with a word on what was being done: the message is logged with it and
     * goes to the crash reporter's log before the failure is recorded; network failures are only
     * logged.
     */
    static void report(Throwable error, String message) {
        if (LogUtils.isLoggable(6, UNTAGGED)) {
            LogUtils.println(6, UNTAGGED, message, error);
        }
        if (error instanceof ConnectException || error instanceof UnknownHostException || error instanceof SocketTimeoutException || error instanceof UnresolvedAddressException) {
            return;
        }
        CrashReporter reporter = Companion.getInstance();
        reporter.log(message);
        reporter.recordException(error);
    }

    /** {@link #report} under the name the friend-request and quiz workers use. */
    static void log(String tag, Throwable error) {
        report(tag, error);
    }

    /**
     * Logs the message at info level under the tag and puts it, tagged, in the crash reporter's
     * log (the ongoing-call service's breadcrumbs).
     */
    static void log(String tag, String message) {
        if (LogUtils.isLoggable(4, tag)) {
            LogUtils.println(4, tag, message, null);
        }
        get().log("[" + tag + "] " + message);
    }

    /** The reporter of the platform the app runs on. */
    static CrashReporter current() {
        return Companion.getInstance();
    }

    /** The reporter of the platform the app runs on. */
    static CrashReporter get() {
        return Companion.getInstance();
    }

    /** The reporter of the platform the app runs on. */
    static CrashReporter client() {
        return Companion.getInstance();
    }

    /** Records the failure, after putting the message (when there is one) in the report's log. */
    default void record(String message, Throwable error) {
        if (message != null) {
            log(message);
        }
        recordException(error);
    }

    /** The reporter of the platform the app runs on. */
    static CrashReporter instance() {
        return Companion.getInstance();
    }

    /** Looks up the reporter of the platform the app runs on. */
    final class Companion {
        private Companion() {
        }

        public static CrashReporter getInstance() {
            return ClientCache.factory.crashReporter();
        }
    }
}
