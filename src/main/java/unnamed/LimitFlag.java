/*
 * Pairs a fixed int limit with a mutable dirty flag that starts false.
 */
package unnamed;

public final class LimitFlag {
    public final int limit;
    public boolean dirty;

    public LimitFlag(int limit) {
        this.limit = limit;
    }
}
