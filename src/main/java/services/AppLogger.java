package services;

import logging.Logger;
import unnamed.LogUtils;

/**
 * The app's main logger as the Java helpers reach it (AppLogger.get()): logging.Logger's root tag
 * ("main"), with the Timber-style warn and error calls that take a format and its arguments.
 */
public final class AppLogger extends Logger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
        super("main");
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    /** Warning level (5): the format filled in with args. */
    public void warn(String format, Object... args) {
        String tag = takeTag();
        if (LogUtils.isLoggable(5, tag)) {
            LogUtils.println(5, tag, String.format(format, args), null);
        }
    }

    /** Error level (6): the format filled in with args, with the throwable. */
    public void error(Throwable t, String format, Object... args) {
        String tag = takeTag();
        if (LogUtils.isLoggable(6, tag)) {
            LogUtils.println(6, tag, String.format(format, args), t);
        }
    }
}
