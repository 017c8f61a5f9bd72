/*
 * Holds one parent of one child as an immutable value: the parent's info together with the link's
 * main and admin flags and the parent's relation. Equality, hashing and text all use the same five
 * fields.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the childparent view: one parent of a child with the link's flags (main parent, admin)
 * and the parent's relation to the child.
 */
public final class ChildParentRelation {
    public final Uuid childId;
    public final ApiParentInfo2 parent;
    public final boolean isMain;
    public final boolean isAdmin;
    public final ParentRelation parentRelation;

    public ChildParentRelation(Uuid childId, ApiParentInfo2 parent, boolean isMain, boolean isAdmin, ParentRelation relation) {
        this.childId = childId;
        this.parent = parent;
        this.isMain = isMain;
        this.isAdmin = isAdmin;
        // The constructor's relation argument is stored as parentRelation.
        this.parentRelation = relation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildParentRelation)) {
            return false;
        }
        ChildParentRelation link = (ChildParentRelation) other;
        // The parent is compared through its own equals, while parentRelation is compared with ==,
        // by reference.
        return Objects.equals(this.childId, link.childId) && Objects.equals(this.parent, link.parent)
                && this.isMain == link.isMain && this.isAdmin == link.isAdmin && this.parentRelation == link.parentRelation;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so rows that are equal hash alike.
        return Objects.hash(this.childId, this.parent, this.isMain, this.isAdmin, this.parentRelation);
    }

    @Override
    public final String toString() {
        return "ChildParentRelation(childId=" + this.childId + ", parent=" + this.parent + ", isMain=" + this.isMain
                + ", isAdmin=" + this.isAdmin + ", parentRelation=" + this.parentRelation + ")";
    }
}
