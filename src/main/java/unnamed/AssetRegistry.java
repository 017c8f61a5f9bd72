package unnamed;

/**
 * An avatar colour (skin, hair, a catalog item's colour or a background) as an ARGB value; 0
 * stands for no colour. The static members work on the bare int, as the compiled callers hold it.
 */
public final class AssetRegistry {
    public static final AssetRegistryCompanion Companion = new AssetRegistryCompanion();

    public final int value;

    public AssetRegistry(int value) {
        this.value = value;
    }

    /** The colour, or null when there is none (0). */
    public static Integer findNumber(int value) {
        return value != 0 ? Integer.valueOf(value) : null;
    }

    public static Integer lookupColor(int value) {
        return findNumber(value);
    }

    public static Integer rgbOrNull(int value) {
        return findNumber(value);
    }

    public static Integer lookup(int value) {
        return findNumber(value);
    }

    public static Integer colorFor(int value) {
        return findNumber(value);
    }

    public static Integer indexOf(int value) {
        return findNumber(value);
    }

    public static String toStringImpl(int value) {
        return "AssetRegistry(value=" + value + ")";
    }

    public static String nameOf(int value) {
        return toStringImpl(value);
    }

    public static String describe(int value) {
        return toStringImpl(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AssetRegistry && ((AssetRegistry) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
