package unnamed;

/**
 * A cheap exception subclass that does not capture a stack trace, so
 * no work is done when #fillInStackTrace is called.
 */
public final class LightweightException extends Throwable {
    /**
     * Skipping the stack trace makes construction cheap; such an exception carries no trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String str) {
        super(str);
    }
}
