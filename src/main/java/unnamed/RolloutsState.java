/*
 * Value wrapper around a list of rollout assignments; equality and hashing follow the list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsState(List assignments) {
        this.rolloutAssignments = assignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsStateBase) {
            List other = ((RolloutsState) (RolloutsStateBase) o).rolloutAssignments;
            return this.rolloutAssignments.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list hash is XORed with 0xf4243 (1000003); an empty list hashes to 1 ^ 1000003 =
        // 1000002.
        return rolloutAssignments.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
