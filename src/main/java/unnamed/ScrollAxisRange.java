package unnamed;

/**
 * Scroll range whose value and maximum are read lazily through callbacks.
 */
public final class ScrollAxisRange {

    public final Callback2 value;

    public final Callback2 maxValue;

    public ScrollAxisRange(Callback2 value, Callback2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }


    @Override
    public final String toString() {
        // Calls both callbacks, so the printed text shows their values at call time.
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ", reverseScrolling=" + false + ')';
    }
}
