/*
 * Pair of a listener and a reader id, held in final fields, with equality on both.
 */
package unnamed;

public final class ReaderData {
    public final Listener chunk;
    public final int readerId;

    public ReaderData(Listener chunk, int readerId) {
        this.chunk = chunk;
        this.readerId = readerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderData)) {
            return false;
        }
        ReaderData that = (ReaderData) other;
        // chunk is compared by identity, not equals, so equal but distinct listeners make unequal
        // keys.
        return this.chunk == that.chunk && this.readerId == that.readerId;
    }

    @Override
    public final int hashCode() {
        // E.g. a chunk hash of 10 and an id of 3 give 313; a null chunk throws here.
        return (this.chunk.hashCode() * 31) + this.readerId;
    }

    @Override
    public final String toString() {
        return "ReaderData(chunk=" + this.chunk + ", id=" + this.readerId + ")";
    }
}
