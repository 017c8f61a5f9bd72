/*
 * Immutable value holding two long times, startMs and endMs, and an isLive flag, which the
 * constructor stores without checks.
 */
package unnamed;

public final class TimeRange3 {
    public final long startMs;
    public final long endMs;
    public final boolean isLive;

    public TimeRange3(long startMs, long endMs, boolean isLive) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.isLive = isLive;
    }
}
