package unnamed;

/**
 * Text forms of small value classes: the toString of an int wrapper, prefix + value + suffix.
 */
public final class StringFormats {
    private StringFormats() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return ItemFactory.concat3(value, prefix, suffix);
    }
}
