/*
 * Immutable group of four packed colors for one color role: a base color, the color drawn on it, a
 * container color and the color drawn on the container. equals, hashCode and toString all walk the
 * four fields in that same order.
 */
package unnamed;

public final class ColorFamily {
    public final long color;
    public final long onColor;
    public final long colorContainer;
    public final long onColorContainer;

    public ColorFamily(long color, long onColor, long colorContainer, long onColorContainer) {
        this.color = color;
        this.onColor = onColor;
        this.colorContainer = colorContainer;
        this.onColorContainer = onColorContainer;
    }

    /**
     * True for the same reference, or for another ColorFamily whose four longs each match under
     * UnsignedLong.isEqual; null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorFamily) {
                ColorFamily other = (ColorFamily) obj;
                return UnsignedLong.isEqual(this.color, other.color)
                    && UnsignedLong.isEqual(this.onColor, other.onColor)
                    && UnsignedLong.isEqual(this.colorContainer, other.colorContainer)
                    && UnsignedLong.isEqual(this.onColorContainer, other.onColorContainer);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash folds left to right: color's hash times 31, then onColor and colorContainer are
        // mixed in with multiplier 31. Finally the hash of onColorContainer is added.
        int hash = HashMixer.mix(HashMixer.mix(HashMixer.hashOf(this.color) * 31, this.onColor, 31),
            this.colorContainer, 31);
        return HashMixer.hashOf(this.onColorContainer) + hash;
    }

    /**
     * Each color is rendered through ColorStop.describe instead of its raw long value.
     */
    public final String toString() {
        String colorStr = ColorStop.describe(this.color);
        String onColorStr = ColorStop.describe(this.onColor);
        String containerStr = ColorStop.describe(this.colorContainer);
        String onContainerStr = ColorStop.describe(this.onColorContainer);
        return "ColorFamily(color=" + colorStr +
            ", onColor=" + onColorStr +
            ", colorContainer=" + containerStr +
            ", onColorContainer=" + onContainerStr +
            ")";
    }
}
