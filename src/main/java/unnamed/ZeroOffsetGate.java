/*
 * A single shared instance holds a long state that starts at 0. isEqualOffset reports whether
 * animationNanos minus offsetNanos plus that state is exactly zero; with the state at 0, the
 * values 500 and 500 match.
 */
package unnamed;

public final class ZeroOffsetGate {
    public static final ZeroOffsetGate INSTANCE = new ZeroOffsetGate();
    public final LongBox offset = StateFactory.longState(0L);

    public final boolean isEqualOffset(long animationNanos, long offsetNanos) {
        return animationNanos - offsetNanos + ((Number) this.offset.value).longValue() == 0L;
    }
}
