package unnamed;

import kotlin.uuid.Uuid;

public final class ItemHolder {
    public final ChildEntry child;
    public final boolean isMain;
    public final boolean isAdmin;
    public final ParentRelation relation;

    /**
     * Relation may be null, and equals and hashCode both allow for it.
     */
    public ItemHolder(ChildEntry childEntry, boolean isMain, boolean isAdmin, ParentRelation parentRelation) {
        this.child = childEntry;
        this.isMain = isMain;
        this.isAdmin = isAdmin;
        this.relation = parentRelation;
    }

    public final ChildEntry getChild() {
        return this.child;
    }

    public final Uuid getChildId() {
        return this.child.info.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) other;
                // Relation is compared by identity, so it is expected to be an enum or singleton.
                if ((this.child.equals(itemHolder.child) && this.isMain == itemHolder.isMain && this.isAdmin == itemHolder.isAdmin) && this.relation == itemHolder.relation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Booleans hash as 1231 and 1237, as Boolean.hashCode does, each step folded in with 31.
        int hashCode = ((((this.child.hashCode() * 31) + (this.isMain ? 1231 : 1237)) * 31) + (this.isAdmin ? 1231 : 1237)) * 31;
        ParentRelation parentRelation = this.relation;
        return hashCode + (parentRelation == null ? 0 : parentRelation.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name OwnedChild differs from the class name, so logs show OwnedChild.
        return "OwnedChild(child=" + this.child + ", isMain=" + this.isMain + ", isAdmin=" + this.isAdmin + ", relation=" + this.relation + ")";
    }
}
