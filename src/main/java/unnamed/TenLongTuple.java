/*
 * Immutable group of ten longs with value equality: two tuples are equal when PackedColor.areEqual
 * holds for every pair of matching parts, and the hash folds all ten parts in a fixed order.
 */
package unnamed;

public final class TenLongTuple {
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;
    public final long part10;

    /**
     * Stores the ten values as given, with no range checks.
     */
    public TenLongTuple(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8, long part9, long part10) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TenLongTuple) {
            TenLongTuple other = (TenLongTuple) obj;
            int marker = ColorStatics.marker;
            // All ten pairs must match; the && chain stops at the first mismatch.
            if (PackedColor.areEqual(this.part1, other.part1) && PackedColor.areEqual(this.part2, other.part2) && PackedColor.areEqual(this.part3, other.part3) && PackedColor.areEqual(this.part4, other.part4) && PackedColor.areEqual(this.part5, other.part5) && PackedColor.areEqual(this.part6, other.part6) && PackedColor.areEqual(this.part7, other.part7) && PackedColor.areEqual(this.part8, other.part8) && PackedColor.areEqual(this.part9, other.part9) && PackedColor.areEqual(this.part10, other.part10)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorStatics.marker;
        // Starts from hashLong(part1) * 31, folds parts 2 to 9 in order through mixHash with
        // factor 31, then adds hashLong(part10) outside the chain.
        return AnchorTypes.hashLong(this.part10) + AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.hashLong(this.part1) * 31, this.part2, 31), this.part3, 31), this.part4, 31), this.part5, 31), this.part6, 31), this.part7, 31), this.part8, 31), this.part9, 31);
    }
}
