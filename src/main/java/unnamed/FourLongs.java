/*
 * Holds four longs and defines equals and hashCode over all four in declaration order. Each pair
 * of fields is compared with UnsignedLong.isEqual.
 */
package unnamed;

public final class FourLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongs(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns true for the same reference and false for null or another type; otherwise it
     * compares first through fourth and returns false at the first pair that isEqual rejects.
     */
    public final boolean equals(Object object) {
        boolean equal;
        block12: {
            block11: {
                equal = true;
                if (this == object) break block11;
                if (object == null) break block12;
                boolean matches = object instanceof FourLongs;
                if (!matches) {
                    return false;
                }
                object = (FourLongs)object;
                long mine = this.first;
                long theirs = ((FourLongs)object).first;
                int colorDefault = ColorStop.defaultValue;
                matches = UnsignedLong.isEqual(mine, theirs);
                if (!matches) break block12;
                mine = this.second;
                theirs = ((FourLongs)object).second;
                matches = UnsignedLong.isEqual(mine, theirs);
                if (!matches) break block12;
                mine = this.third;
                theirs = ((FourLongs)object).third;
                matches = UnsignedLong.isEqual(mine, theirs);
                if (!matches) break block12;
                mine = this.fourth;
                theirs = ((FourLongs)object).fourth;
                matches = UnsignedLong.isEqual(mine, theirs);
                if (!matches) break block12;
            }
            return equal;
        }
        return false;
    }

    /**
     * The hash of first is multiplied by 31, second and third are folded in by
     * HashUtils.combineHash with 31, and the hash of fourth is added last unscaled, so moving a
     * value to another field changes the inputs at each step.
     */
    public final int hashCode() {
        long value = this.first;
        int hash = ColorStop.defaultValue;
        hash = HashUtils.hashLong(value) * 31;
        value = this.second;
        hash = HashUtils.combineHash(hash, value, 31);
        value = this.third;
        hash = HashUtils.combineHash(hash, value, 31);
        value = this.fourth;
        return HashUtils.hashLong(value) + hash;
    }
}
