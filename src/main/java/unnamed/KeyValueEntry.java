package unnamed;

/**
 * Holds a key, a value and a descriptor; only key and value are exposed through Keyed.
 */
public final class KeyValueEntry implements Keyed {
    public final SuspendAction6 key;
    public final SuspendAction6 value;
    public final ComposeModifier descriptor;

    public KeyValueEntry(SuspendAction6 key, SuspendAction6 value, ComposeModifier descriptor) {
        this.key = key;
        this.value = value;
        this.descriptor = descriptor;
    }

    @Override
    public final SuspendAction6 getValue() {
        return value;
    }

    @Override
    public final SuspendAction6 getKey() {
        return key;
    }
}
