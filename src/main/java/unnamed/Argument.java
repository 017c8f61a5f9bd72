/*
 * Holds two values in final fields, with value-based equality, a matching hash and a parenthesised
 * text form.
 */
package unnamed;

import java.io.Serializable;

public final class Argument implements Serializable {
    public final Object first;
    public final Object second;

    public Argument(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Argument)) {
            return false;
        }
        Argument pair = (Argument) obj;
        // Equal only to another Argument whose two values match position by position, so (a, b)
        // differs from (b, a).
        return Objects3.areEqual(this.first, pair.first) && Objects3.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        // A null value counts as 0; for example, hashes 2 and 3 give 2 × 31 + 3 = 65.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hash + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
