/*
 * Value pair of an int index and any object. Equality, hashing and the string form all use both
 * fields.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue2)) {
            return false;
        }
        IndexedValue2 other = (IndexedValue2) obj;
        if (this.index != other.index) {
            return false;
        }
        if (!AnchorTypes.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, with a null value counting as 0.
        // For example, index 2 with a null value gives 62.
        int i = this.index * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
