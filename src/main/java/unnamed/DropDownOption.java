/*
 * Immutable pair of a display name and a value, compared and hashed by both fields.
 */
package unnamed;

public final class DropDownOption {
    public final Object value;
    public final String displayName;

    /**
     * Takes the display name first and the value second, the reverse of the field order. Neither
     * may be null, since equals and hashCode call methods on both.
     */
    public DropDownOption(String str, Object obj) {
        this.value = obj;
        this.displayName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownOption)) {
            return false;
        }
        DropDownOption other = (DropDownOption) obj;
        if (!this.value.equals(other.value) || !this.displayName.equals(other.displayName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.value.hashCode() * 31) + this.displayName.hashCode();
    }

    public final String toString() {
        return "DropDownOption(value=" + this.value + ", displayName=" + this.displayName + ")";
    }
}
