package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the ChildParentCrossRef table (parent database): links a child to one of its parents,
 * with whether that parent is the main one, whether they administer the child's account, and their
 * relation to the child.
 */
public final class ChildParentCrossRef {
    public final Uuid childId;
    public final Uuid parentId;
    public final boolean isMain;
    public final boolean isAdmin;
    public final ParentRelation relation;

    public ChildParentCrossRef(Uuid childId, Uuid parentId, boolean isMain, boolean isAdmin, ParentRelation relation) {
        this.childId = childId;
        this.parentId = parentId;
        this.isMain = isMain;
        this.isAdmin = isAdmin;
        this.relation = relation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildParentCrossRef)) {
            return false;
        }
        ChildParentCrossRef that = (ChildParentCrossRef) other;
        return Objects.equals(childId, that.childId) && Objects.equals(parentId, that.parentId) && isMain == that.isMain
                && isAdmin == that.isAdmin && relation == that.relation;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(childId, parentId, isMain, isAdmin, relation);
    }

    @Override
    public final String toString() {
        return "ChildParentCrossRef(childId=" + childId + ", parentId=" + parentId + ", isMain=" + isMain + ", isAdmin=" + isAdmin
                + ", relation=" + relation + ")";
    }
}
