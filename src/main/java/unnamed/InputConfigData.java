/*
 * A value holder for a width, a height and a format, all ints.
 */
package unnamed;

public final class InputConfigData {

    public final int width;

    public final int height;

    public final int format;

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when all three ints match. Otherwise the first mismatch
        // returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputConfigData)) {
            return false;
        }
        InputConfigData that = (InputConfigData) other;
        if (width != that.width) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (format != that.format) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the three ints in field order. For width 2, height 3 and format 4
        // this gives (2·31+3)·31+4 = 2019, and equal objects always give equal hashes.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + format;
        return result;
    }

    @Override
    public final String toString() {
        return "InputConfigData(width=" + width + ", height=" + height + ", format=" + format + ')';
    }

    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
