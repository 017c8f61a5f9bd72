package unnamed;

/**
 * The media3 bundle-key helper (Util.intToStringMaxRadix): an int field number written in base 36,
 * the form media3 uses for its Bundle keys.
 */
public final class IntChecks {
    private IntChecks() {
    }

    public static String validate(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
