/*
 * Holds a selection's start and end anchors and whether the handles are crossed. It is a value
 * type with a copy helper and field-wise equality, hashing and string form.
 */
package unnamed;

public final class Selection3 {
    public final AnchorInfo end;
    public final boolean handlesCrossed;
    public final AnchorInfo start;

    public Selection3(AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z) {
        this.start = anchorInfo;
        this.end = anchorInfo2;
        this.handlesCrossed = z;
    }

    /**
     * Each set bit in the mask keeps the existing field instead of the passed one: 1 for start, 2
     * for end, 4 for handlesCrossed. For example, mask 5 keeps start and handlesCrossed and takes
     * the new end.
     */
    public static Selection3 copy$default(Selection3 selection3, AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z, int i) {
        AnchorInfo anchorInfo3 = (i & 1) != 0 ? selection3.start : anchorInfo;
        AnchorInfo anchorInfo4 = (i & 2) != 0 ? selection3.end : anchorInfo2;
        if ((i & 4) != 0) {
            z = selection3.handlesCrossed;
        }
        return new Selection3(anchorInfo3, anchorInfo4, z);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection3)) {
            return false;
        }
        Selection3 selection3 = (Selection3) other;
        return Objects3.equal(this.start, selection3.start) && Objects3.equal(this.end, selection3.end) && this.handlesCrossed == selection3.handlesCrossed;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 as (start*31 + end)*31 + the boolean's hash, so
        // swapping start and end usually changes the hash.
        return AnchorTypes.hashBoolean(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        return AnchorTypes.appendTo(sb, this.handlesCrossed, ")");
    }
}
