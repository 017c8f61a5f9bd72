/*
 * Returns the nanoseconds left before deadlineNanos on the System.nanoTime clock, never below
 * zero, or Long.MAX_VALUE when infinite is set.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean infinite;

    public long remainingNanos() {
        if (infinite) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, deadlineNanos - System.nanoTime());
    }
}
