/*
 * Bundles five ColorFamily values as one extra palette (orange, blue, green, yellow and pink) with
 * value equality over those five. equals compares each family in that order. hashCode folds them
 * with multiplier 31, and toString prints each family through its own toString.
 */
package unnamed;

public final class ExtendedColorScheme {
    /**
     * Mutable and never set by the constructor, so it starts null; it takes no part in equals,
     * hashCode or toString.
     */
    public LongTuple12 cachedScheme;
    public final ColorFamily orange;
    public final ColorFamily blue;
    public final ColorFamily green;
    public final ColorFamily yellow;
    public final ColorFamily pink;

    public ExtendedColorScheme(ColorFamily colorFamily, ColorFamily colorFamily2,
                               ColorFamily colorFamily3, ColorFamily colorFamily4,
                               ColorFamily colorFamily5) {
        this.orange = colorFamily;
        this.blue = colorFamily2;
        this.green = colorFamily3;
        this.yellow = colorFamily4;
        this.pink = colorFamily5;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtendedColorScheme) {
                ExtendedColorScheme other = (ExtendedColorScheme) obj;
                return this.orange.equals(other.orange)
                    && this.blue.equals(other.blue)
                    && this.green.equals(other.green)
                    && this.yellow.equals(other.yellow)
                    && this.pink.equals(other.pink);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Expands to orange·31⁴ + blue·31³ + green·31² + yellow·31 + pink, with int overflow wrapping.
     * If every family hashed to 1, the result would be 923521 + 29791 + 961 + 31 + 1 = 954305.
     */
    public final int hashCode() {
        return this.pink.hashCode()
            + (this.yellow.hashCode()
            + (this.green.hashCode()
            + (this.blue.hashCode()
            + this.orange.hashCode() * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        String result = "ExtendedColorScheme(orange=" + this.orange
            + ", blue=" + this.blue
            + ", green=" + this.green
            + ", yellow=" + this.yellow
            + ", pink=" + this.pink
            + ")";
        return result;
    }
}
