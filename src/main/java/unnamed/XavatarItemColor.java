package unnamed;

/**
 * The colour of one avatar item as the xavatar data gives it (XavatarItemColorType reads and writes
 * it): 0 for none, 1 for the avatar's skin colour, 2 for its hair colour, and any other value an
 * ARGB colour of the item's own.
 */
public final class XavatarItemColor {
    public static final Companion Companion = new Companion();

    public final int value;

    public XavatarItemColor(int value) {
        this.value = value;
    }

    /**
     * The item colour value of an ARGB colour of the item's own: the colour made fully opaque, so
     * it never collides with the none, skin and hair values.
     */
    public static int fromColor(int color) {
        return color & 0xFFFFFF | 0xFF000000;
    }

    /**
     * The ARGB colour the value stands for on an avatar with the given colours: skin (1) and hair
     * (2) take the avatar's, none (0) stays 0, any other value is the colour itself.
     */
    public static int resolve(int value, ApiXavatarColors colors) {
        if (value == 1) {
            return colors.skin;
        }
        if (value == 2) {
            return colors.hair;
        }
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof XavatarItemColor && ((XavatarItemColor) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "XavatarItemColor(value=" + this.value + ")";
    }

    /** The companion of XavatarItemColor: the colours are made through its constructor and statics. */
    public static final class Companion {
        private Companion() {
        }
    }
}
