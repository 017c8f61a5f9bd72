package unnamed;

/**
 * The hash of a long value, as the data classes' hashCode takes it.
 */
public final class LongHashes {
    private LongHashes() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
