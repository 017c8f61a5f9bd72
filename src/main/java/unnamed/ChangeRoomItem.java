/*
 * Immutable value pairing a resource entry with a flag marking it as new; equality, hashing and
 * the text form all cover both fields.
 */
package unnamed;

public final class ChangeRoomItem {
    public final ResourceEntry item;
    public final boolean isNew;

    public ChangeRoomItem(ResourceEntry resourceEntry, boolean z) {
        this.item = resourceEntry;
        this.isNew = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChangeRoomItem) {
            ChangeRoomItem changeRoomItem = (ChangeRoomItem) other;
            if (this.item.equals(changeRoomItem.item) && this.isNew == changeRoomItem.isNew) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(item) * 31 + hash(isNew), so objects that are equal by both fields get
        // equal hashes.
        return BooleanHashes.hashBoolean(this.isNew) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChangeRoomItem(item=" + this.item + ", isNew=" + this.isNew + ")";
    }

}
