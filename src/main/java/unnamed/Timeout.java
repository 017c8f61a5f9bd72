/*
 * Tracks an optional absolute deadline on the System.nanoTime clock and, separately, a timeout
 * length in nanoseconds. The setters return this, so calls can be chained. throwIfReached checks
 * thread interruption first and then the deadline, throwing InterruptedIOException for either.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {

    public static final NoOpDelayer NONE = new NoOpDelayer();

    public boolean hasDeadline;

    /**
     * This value counts only while hasDeadline is true. clearDeadline leaves the old number in
     * place.
     */
    public long deadlineNanoTime;

    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanoTime;
        }
        // Reading the deadline when none is set goes to the failure helper instead of returning a
        // value.
        ErrorHelper.fail("No deadline");
        return 0L;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The difference is compared with zero, rather than the two times directly, so the check
        // holds across nanoTime wraparound. For example, a deadline of 100 checked at 150 gives
        // -50, so it throws.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /**
     * The argument is in milliseconds; 250 becomes 250,000,000 ns. Zero is allowed, and negative
     * values are rejected.
     */
    public Timeout timeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        if (timeout >= 0) {
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        }
        ErrorHelper.reject(LayoutUtils.buildStringWithLong(timeout, "timeout < 0: "));
        return null;
    }
}
