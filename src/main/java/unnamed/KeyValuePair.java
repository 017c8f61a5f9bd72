package unnamed;

public final class KeyValuePair {
    /**
     * Immutable pairing of a key and its value.
     */
    public final EntryKey key;
    public final EntryValue value;

    public KeyValuePair(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }
}
