/*
 * Value type holding a single canInvite flag, with equality, hashing and text all based on that
 * flag.
 */
package unnamed;

public final class InviteDefault extends ContentUtils {

    public final boolean canInvite;

    public InviteDefault(boolean canInvite) {
        this.canInvite = canInvite;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof InviteDefault) && this.canInvite == ((InviteDefault) obj).canInvite);
    }

    public int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false.
        return this.canInvite ? 1231 : 1237;
    }

    public String toString() {
        return "Default(canInvite=" + this.canInvite + ")";
    }
}
