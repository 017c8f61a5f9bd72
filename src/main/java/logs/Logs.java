package logs;

import logging.Logger;

/** The app's loggers as the Java files reach them: DEFAULT is the root logger (Logger.Root). */
public final class Logs {
    public static final Logger DEFAULT = Logger.Root;

    private Logs() {
    }
}
