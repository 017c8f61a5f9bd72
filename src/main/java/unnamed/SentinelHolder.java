/*
 * Pairs an integer id with one shared static sentinel that wraps a unique Object.
 */
package unnamed;

public final class SentinelHolder {
    public static final SentinelValue SENTINEL = new SentinelValue(new Object());
    public final int id;

    public SentinelHolder(int i) {
        this.id = i;
    }
}
