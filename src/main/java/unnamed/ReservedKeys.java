/*
 * Holds a fixed, ordered sequence of three reserved key strings.
 */
package unnamed;

public abstract class ReservedKeys {
    public static final ImmutableSequence KEYS;

    static {
        KEYS = ImmutableSequence.of("nm", "hd", "it");
    }
}
