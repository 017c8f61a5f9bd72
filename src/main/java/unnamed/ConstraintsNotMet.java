/*
 * Result that carries an int reason code. Equality, hash code and string form depend only on that
 * code, so two instances with the same reason are interchangeable as keys.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        int i = this.reason;
        int i2 = that.reason;
        return i == i2;
    }

    @Override
    public final int hashCode() {
        // Boxes the reason only to use Integer.hashCode, which equals the int itself; reason 3
        // hashes to 3.
        Integer valueOf = Integer.valueOf(this.reason);
        return valueOf.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For example, reason 3 prints as ConstraintsNotMet(reason=3).
        sb.append("ConstraintsNotMet(reason=");
        int i = this.reason;
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
