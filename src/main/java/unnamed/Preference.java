/*
 * Immutable pair of a String key and a Long value, with value-based equality, hashing and text
 * form.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Preference) {
                Preference other = (Preference) o;
                // Both fields are dereferenced directly, so key and value must be non-null for
                // equals and hashCode.
                if (this.key.equals(other.key) &&
                    this.value.equals(other.value)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the key hash plus the value hash: a key hash of 2 and a value hash
        // of 5 give 67.
        int result = this.key.hashCode() * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
