/*
 * Immutable range of a chunk source given by a start index and a size; the constructor sets the
 * fields first, then hands ArgumentChecks.a a message when start is negative or size is not
 * positive.
 */
package unnamed;

public final class ChunkRange {
    public final int startIndex;
    public final int size;
    public final ChunkSource source;

    public ChunkRange(int i, int i2, ChunkSource chunkSource) {
        this.startIndex = i;
        this.size = i2;
        this.source = chunkSource;
        if (!(i >= 0)) {
            ArgumentChecks.a("startIndex should be >= 0");
        }
        if (!(i2 > 0)) {
            ArgumentChecks.a("size should be > 0");
        }
    }
}
