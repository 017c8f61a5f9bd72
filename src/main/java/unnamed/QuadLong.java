/*
 * Immutable group of four longs with field-by-field equality through PackedLongs.isEqual and a
 * hash folded from all four through AnchorTypes helpers.
 */
package unnamed;

public final class QuadLong {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLong(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object == null || !(object instanceof QuadLong)) {
                return false;
            }
            QuadLong other = (QuadLong) object;
            long otherFirst = other.first;
            int defaultValue = Alpha.DEFAULT;
            // Equal only when all four fields match pairwise; the first mismatch ends the check.
            if (!PackedLongs.isEqual(this.first, otherFirst) || !PackedLongs.isEqual(this.second, other.second) || !PackedLongs.isEqual(this.third, other.third) || !PackedLongs.isEqual(this.fourth, other.fourth)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultValue = Alpha.DEFAULT;
        // first is hashed and scaled by 31, second and third are mixed in with multiplier 31, then
        // the hash of fourth is added.
        return AnchorTypes.hash(this.fourth) + AnchorTypes.mixHash(AnchorTypes.mixHash(AnchorTypes.hash(this.first) * 31, this.second, 31), this.third, 31);
    }
}
