/*
 * Timeout that forwards each deadline and timeout call to the mutable delegate field and returns
 * whatever the delegate returns, so chained calls continue on the delegate. delegate must be set
 * before the first call, or every method throws NullPointerException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long getDeadline() {
        return this.delegate.getDeadline();
    }

    @Override
    public final Timeout setDeadline(long timeout) {
        return this.delegate.setDeadline(timeout);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        // Any InterruptedIOException raised by the delegate reaches the caller unchanged.
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long duration) {
        TimeUnit.MILLISECONDS.getClass();
        // duration is passed through unchanged, with no unit conversion in this class.
        return this.delegate.timeout(duration);
    }
}
