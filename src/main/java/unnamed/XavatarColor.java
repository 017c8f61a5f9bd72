package unnamed;

/**
 * The ARGB colour a location of a xavatar being edited is drawn in (XavatarBuilder's colours, by
 * location): the skin or hair colour for body locations, an item's own colour otherwise, with 0
 * for none. Like XavatarItemColor it is a Kotlin value class over the int.
 */
public final class XavatarColor {
    public static final Companion Companion = new Companion();

    public final int value;

    public XavatarColor(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof XavatarColor && ((XavatarColor) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "XavatarColor(value=" + this.value + ")";
    }

    /** The companion of XavatarColor: the colours are made through its constructor. */
    public static final class Companion {
        private Companion() {
        }
    }
}
