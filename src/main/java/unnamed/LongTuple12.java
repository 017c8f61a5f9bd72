/*
 * Immutable value of twelve longs, with equality and hashing done field by field through
 * PackedLongs and UnsignedLong instead of plain operators. Both equals and hashCode visit the
 * fields in the groups C, B, A, then F, E, D, then I, H, G, then L, K, J. When a field is added or
 * removed, both methods must change together so that equal tuples keep equal hashes.
 */
package unnamed;

public final class LongTuple12 {
    public final long partA;
    public final long partB;
    public final long partC;
    public final long partD;
    public final long partE;
    public final long partF;
    public final long partG;
    public final long partH;
    public final long partI;
    public final long partJ;
    public final long partK;
    public final long partL;

    /**
     * The arguments map in order, so a goes to partA and l goes to partL.
     */
    public LongTuple12(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.partA = a;
        this.partB = b;
        this.partC = c;
        this.partD = d;
        this.partE = e;
        this.partF = f;
        this.partG = g;
        this.partH = h;
        this.partI = i;
        this.partJ = j;
        this.partK = k;
        this.partL = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check, so null and any other type are always unequal.
        if (obj == null || LongTuple12.class != obj.getClass()) {
            return false;
        }
        LongTuple12 tuple12 = (LongTuple12) obj;
        int marker = PackedLongDefaults.initToken;
        // The chain stops at the first part that differs; PackedLongs.areEqual, not ==, decides
        // what counts as equal for each part.
        return PackedLongs.areEqual(this.partC, tuple12.partC) && PackedLongs.areEqual(this.partB, tuple12.partB) && PackedLongs.areEqual(this.partA, tuple12.partA) && PackedLongs.areEqual(this.partF, tuple12.partF) && PackedLongs.areEqual(this.partE, tuple12.partE) && PackedLongs.areEqual(this.partD, tuple12.partD) && PackedLongs.areEqual(this.partI, tuple12.partI) && PackedLongs.areEqual(this.partH, tuple12.partH) && PackedLongs.areEqual(this.partG, tuple12.partG) && PackedLongs.areEqual(this.partL, tuple12.partL) && PackedLongs.areEqual(this.partK, tuple12.partK) && PackedLongs.areEqual(this.partJ, tuple12.partJ);
    }

    @Override
    public final int hashCode() {
        int marker = PackedLongDefaults.initToken;
        // Starts from partC's hash times 31, then mixes the other parts in the same order equals
        // checks them, each with 31; partJ's hash is added last without mixing.
        int hash = UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.mixLong(UnsignedLong.hashLong(this.partC) * 31, this.partB, 31), this.partA, 31), this.partF, 31), this.partE, 31), this.partD, 31), this.partI, 31), this.partH, 31), this.partG, 31), this.partL, 31), this.partK, 31);
        return UnsignedLong.hashLong(this.partJ) + hash;
    }
}
