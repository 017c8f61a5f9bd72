/*
 * Holds two longs, kept as first and second, fixed at construction.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long key, long flags) {
        this.first = key;
        this.second = flags;
    }
}
