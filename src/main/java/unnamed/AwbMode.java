/*
 * Small value type wrapping an int code; equality, hash and text form are all taken from that int
 * alone, so two instances with the same code are interchangeable.
 */
package unnamed;

import java.util.List;

public final class AwbMode {

    public static final List values;

    public final int value;

    static {
        // Fixed catalogue of eight instances in this exact order, which is not numeric and skips
        // 4; index-based lookups depend on this order.
        values = CollectionUtils.listOf(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});
    }

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AwbMode) {
            int otherValue = ((AwbMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return LogUtils.concat("AwbMode(value=", this.value, ')');
    }

}
