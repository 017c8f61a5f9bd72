package unnamed;

/**
 * Pair of actions exposed as a value and a key.
 */
public interface Keyed {
    SuspendAction6 getValue();

    SuspendAction6 getKey();
}
