/*
 * Pairs a Payload with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedPayload {
    public final int index;
    public final Payload payload;

    public IndexedPayload(final int index, final Payload payload) {
        super();
        this.index = index;
        this.payload = payload;
    }
}
