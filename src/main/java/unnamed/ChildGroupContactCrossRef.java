/*
 * Immutable value holding a child id, a user id and a via list, with equality, hashing and a text
 * form computed over all three fields.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

public final class ChildGroupContactCrossRef {
    public final Uuid childId;
    public final Uuid userId;
    public final ArrayList via;

    public ChildGroupContactCrossRef(Uuid childId, Uuid userId, ArrayList via) {
        // Calling getClass on each id makes a null id fail here at construction; via is stored
        // without such a check.
        childId.getClass();
        userId.getClass();
        this.childId = childId;
        this.userId = userId;
        this.via = via;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChildGroupContactCrossRef) {
            ChildGroupContactCrossRef crossRef = (ChildGroupContactCrossRef) other;
            if (Objects3.areEqual(this.childId, crossRef.childId) && Objects3.areEqual(this.userId, crossRef.userId) && this.via.equals(crossRef.via)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Passes the child id hash times 31, the multiplier 31 and the user id to the helper, then
        // adds the via list's hash to the result.
        return this.via.hashCode() + CameraHelpers.combineUuidHash(this.childId.hashCode() * 31, 31, this.userId);
    }

    public final String toString() {
        return "ChildGroupContactCrossRef(childId=" + this.childId + ", userId=" + this.userId + ", via=" + this.via + ")";
    }
}
