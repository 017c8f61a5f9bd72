/*
 * Groups mutable counters with a pending flag, and only bumpVersion takes the instance lock.
 */
package unnamed;

public final class CounterState2 {
    public int count;
    public boolean pending;
    public int total;
    public int version;

    public final synchronized void bumpVersion() {
        this.version++;
    }
}
