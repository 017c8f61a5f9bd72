/*
 * Immutable record of a wheel scroll amount with a timestamp and an apply-immediately flag.
 * accumulate folds a later delta into this one and returns a new object, leaving both inputs
 * unchanged. equals, hashCode and toString cover all three fields, and the amount is handled
 * through SelectorOffset and AnchorTypes.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final boolean shouldApplyImmediately;
    public final long value;
    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * The amounts are summed and the later timestamp is kept, so times 100 and 120 give 120. The
     * flag always comes from this delta, and nextDelta's flag is dropped.
     */
    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta nextDelta) {
        long combinedValue = SelectorOffset.plus(value, nextDelta.value);
        long latestTime = Math.max(timeMillis, nextDelta.timeMillis);
        return new MouseWheelScrollDelta(combinedValue, latestTime, shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
                if (SelectorOffset.areEqual(this.value, that.value)
                        && this.timeMillis == that.timeMillis
                        && this.shouldApplyImmediately == that.shouldApplyImmediately) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = AnchorTypes.hash(this.value) * 31;
        long time = this.timeMillis;
        // The time mixing and the 1231/1237 constants give the same values as Long.hashCode and
        // Boolean.hashCode.
        return (result + (int) (time ^ time >>> 32)) * 31 + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String formattedValue = SelectorOffset.format(this.value);
        long time = this.timeMillis;
        boolean applyImmediately = this.shouldApplyImmediately;
        return "MouseWheelScrollDelta(value=" + formattedValue + ", timeMillis=" + time + ", shouldApplyImmediately=" + applyImmediately + ")";
    }
}
