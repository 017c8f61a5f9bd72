package reporting;

import logging.Logger;

import unnamed.CrashReporter;

/**
 * A caught failure logged and reported under the tag the logger was given (logger.tag(..)): an
 * optional message goes to the log and the crash reporter's log first, then the failure is logged
 * at error level and recorded (CrashReporter.report).
 */
public final class ErrorReports {
    private ErrorReports() {
    }

    public static void report(Logger logger, Throwable error, String message) {
        String tag = logger.takeTag();
        if (message != null) {
            CrashReporter.log(tag, message);
        }
        CrashReporter.report(tag, error);
    }
}
