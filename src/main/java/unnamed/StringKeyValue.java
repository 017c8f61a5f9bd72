/*
 * Holds two strings, a key and its value, set once at construction without checks.
 */
package unnamed;

/**
 * Immutable key-value pair.
 */
public final class StringKeyValue {
    public final String key;
    public final String value;

    public StringKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
