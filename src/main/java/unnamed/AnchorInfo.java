/*
 * Immutable value pairing a layout direction with an offset and a selectable id; equality and
 * hashing use all three fields.
 */
package unnamed;

/**
 * Contains information about an anchor and its position.
 */
public final class AnchorInfo {
    public final LayoutDirection2 direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(LayoutDirection2 direction, int i, long j) {
        this.direction = direction;
        this.offset = i;
        this.selectableId = j;
    }

    /**
     * Two anchors are equal only when direction is the same reference, offset matches and
     * selectableId matches.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    /**
     * Combines the fields with the multiplier 31: with direction hash d, offset o and id hash h,
     * the result is (d*31 + o)*31 + h, in int arithmetic that may wrap.
     */
    public final int hashCode() {
        return (((this.direction.hashCode() * 31) + this.offset) * 31) + AnchorTypes.hashLong(this.selectableId);
    }

    public final String toString() {
        return ItemFactory.appendLong(new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset).append(", selectableId="), this.selectableId, ")");
    }
}
