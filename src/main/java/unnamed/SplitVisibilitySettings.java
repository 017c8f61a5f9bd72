/*
 * Immutable wrapper around one int. Equality, hash and text form all come from that int, and
 * hashCode returns the value itself.
 */
package unnamed;

public final class SplitVisibilitySettings {
    public final int value;

    public SplitVisibilitySettings(int i) {
        this.value = i;
    }

    public final boolean equals(Object other) {
        // Any other type, including null, compares unequal.
        if (other instanceof SplitVisibilitySettings && this.value == (((SplitVisibilitySettings) other).value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        int n = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("SplitVisibilitySettings(value=");
        sb.append(n);
        sb.append((")"));
        return sb.toString();
    }
}
