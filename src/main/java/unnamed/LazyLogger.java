/*
 * Keeps a class name captured at construction and hands out the matching java.util.logging Logger,
 * looked up at most once through double-checked locking.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * 로거가 필요한 시점까지 생성을 지연합니다.
 */
public final class LazyLogger {
    public final String loggerName;
    public final LockObject lock = new LockObject();
    public volatile Logger logger;

    public LazyLogger(Class<?> clazz) {
        this.loggerName = clazz.getName();
    }

    public final Logger getLogger() {
        // One volatile read serves the fast path. The second check inside the lock stops two
        // threads that both saw null from each doing the lookup.
        Logger logger = this.logger;
        if (logger == null) {
            synchronized (this.lock) {
                logger = this.logger;
                if (logger == null) {
                    Logger newLogger = Logger.getLogger(this.loggerName);
                    this.logger = newLogger;
                    logger = newLogger;
                }
            }
        }
        return logger;
    }
}
