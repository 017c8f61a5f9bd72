package unnamed;

/**
 * Holds a key and value; without an equals override, entries compare by identity.
 */
public final class ConfigEntry {
    public final CoroutineScope3 key;
    public final Object value;

    public ConfigEntry(CoroutineScope3 key, Object value) {
        super();
        this.key = key;
        this.value = value;
    }
}
