/*
 * Final subclass that only passes a LogEventMessage to ShortLogEventBuilder.
 */
package unnamed;

public final class LogEventWrapper extends ShortLogEventBuilder {
    public LogEventWrapper(LogEventMessage message) {
        super(message);
    }
}
