/*
 * A single shared java.util.logging Handler. It forwards each published record to LogDispatcher
 * with a derived level, the logger name, the message and any attached throwable. close and flush
 * do nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler
{
    public static final LogcatHandler INSTANCE;
    
    static {
        INSTANCE = new LogcatHandler();
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final void flush() {
    }
    
    @Override
    public final void publish(final LogRecord logRecord) {
        logRecord.getClass();
        final CopyOnWriteArraySet listeners = LogDispatcher.listeners;
        final String loggerName = logRecord.getLoggerName();
        // A record with a null logger name or message throws NullPointerException here instead of
        // being dispatched.
        loggerName.getClass();
        final int levelOf = CountryPickerComponents.levelOf(logRecord);
        final String message = logRecord.getMessage();
        message.getClass();
        LogDispatcher.dispatch(levelOf, loggerName, message, logRecord.getThrown());
    }
}
