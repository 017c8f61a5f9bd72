/*
 * Immutable pair of an int index and a long stored as timestampMillis.
 */
package unnamed;

public final class PagePosition {
    public final int index;
    public final long timestampMillis;

    public PagePosition(int i, long j) {
        this.index = i;
        this.timestampMillis = j;
    }
}
