/*
 * Wraps a stream index as a value: equality and hash depend only on the index, and describe
 * produces the text form.
 */
package unnamed;

public final class StreamId {
    public final int streamIndex;

    public StreamId(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    public static String describe(int index) {
        // Builds the label from the index and the "Stream-" prefix.
        return RuntimeHelpers.concatIntAndString(index, "Stream-");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof StreamId) {
            int otherIndex = ((StreamId) obj).streamIndex;
            int ownIndex = this.streamIndex;
            return ownIndex == otherIndex;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the index itself as the hash, which is consistent with equals.
        return this.streamIndex;
    }

    @Override // java.lang.Object
    public final String toString() {
        return describe(this.streamIndex);
    }
}
