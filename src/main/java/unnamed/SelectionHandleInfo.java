/*
 * Immutable description of one selection handle: its type, a long position, an anchor and
 * visibility, compared field by field.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long j, HandleAnchor handleAnchor, boolean z) {
        this.handle = handle;
        this.position = j;
        this.anchor = handleAnchor;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        if (this.handle != other.handle) {
            return false;
        }
        long j = this.position;
        long j2 = other.position;
        // position is compared through LongValue2.isEqual and printed through LongValue2.format,
        // not as a raw long.
        if (!LongValue2.isEqual(j, j2)) {
            return false;
        }
        if (this.anchor != other.anchor) {
            return false;
        }
        return this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        int result = this.handle.hashCode();
        long j = this.position;
        int result2 = ((result * 31) + AnchorTypes.hash(j)) * 31;
        // Folds handle, position and anchor with multiplier 31, then adds the visible flag last.
        // The position's share comes from AnchorTypes.hash.
        return HashCodes.ofBoolean(this.visible) + (result2 + this.anchor.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + LongValue2.format(this.position) + ", anchor=" + ((Object) this.anchor) + ", visible=" + this.visible + ')';
    }
}
