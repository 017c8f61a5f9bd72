/*
 * Holds five colors as longs and treats two styles as equal exactly when all five match. The
 * equality and the hash read the same fields, so equal styles also hash alike.
 */
package unnamed;

/**
 * Colors of a panel drawn by PanelComponents: its background, and the icon and text colors of a
 * toggle item when it is selected (active) and when it is not (inactive).
 */
public final class PanelStyle {
    public final long background;
    public final long activeIconColor;
    public final long activeTextColor;
    public final long inactiveIconColor;
    public final long inactiveTextColor;

    public PanelStyle(long background, long activeIconColor, long activeTextColor, long inactiveIconColor, long inactiveTextColor) {
        this.background = background;
        this.activeIconColor = activeIconColor;
        this.activeTextColor = activeTextColor;
        this.inactiveIconColor = inactiveIconColor;
        this.inactiveTextColor = inactiveTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof PanelStyle)) {
            return false;
        }
        PanelStyle other = (PanelStyle) obj;
        // Each long is compared with ==, so equality is bit-for-bit with no tolerance.
        return background == other.background && activeIconColor == other.activeIconColor
                && activeTextColor == other.activeTextColor && inactiveIconColor == other.inactiveIconColor
                && inactiveTextColor == other.inactiveTextColor;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)). Each later field is folded in with a
        // multiplier of 31, so swapping two colors gives a different hash.
        int result = Long.hashCode(background);
        result = result * 31 + Long.hashCode(activeIconColor);
        result = result * 31 + Long.hashCode(activeTextColor);
        result = result * 31 + Long.hashCode(inactiveIconColor);
        return result * 31 + Long.hashCode(inactiveTextColor);
    }
}
