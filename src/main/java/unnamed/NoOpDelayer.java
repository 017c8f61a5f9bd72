/*
 * IoTimeout that ignores limits: both setters return this unchanged, and throwIfReached never
 * throws.
 */
package unnamed;

public final class NoOpDelayer extends IoTimeout {
    @Override
    public final IoTimeout deadlineNanoTime(final long timeout) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout timeout(final long duration) {
        return this;
    }
}
