/*
 * Value-equal pair of an Integer and any object, usable as a map key; equals and hashCode both
 * call methods on left, so left must be non-null.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JoinedKey) {
                JoinedKey other = (JoinedKey) o;
                if (left.equals(other.left) && Equality.areEqual(right, other.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = left.hashCode() * 31;
        // Enums hash by ordinal, which stays the same between runs, unlike Enum.hashCode; left 2
        // with an enum of ordinal 3 gives 2*31+3 = 65.
        Object right = this.right;
        // Enums contribute their ordinal.
        return (right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0) + result;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
