package unnamed;

/**
 * Mutable holder for a single text value; text may be null.
 */
public final class TextHolder {
    public String text;
}
