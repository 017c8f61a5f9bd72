/*
 * Permission status for a refused request that carries whether a rationale should be shown;
 * equality, hash and text depend on that flag alone.
 */
package unnamed;

public final class Denied implements PermissionStatus {
    public final boolean shouldShowRationale;

    public Denied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Denied)) {
            return false;
        }
        Denied denied = (Denied) other;
        return this.shouldShowRationale == denied.shouldShowRationale;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.shouldShowRationale ? 1231 : 1237;
    }

    public final String toString() {
        return "Denied(shouldShowRationale=" + this.shouldShowRationale + ")";
    }
}
