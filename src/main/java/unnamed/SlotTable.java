/*
 * Holds two parallel per-slot arrays, timestamps and flags, both of length `size`, plus two
 * reentrant locks and volatile `closed` and `loaded` flags. It has no methods, so any locking
 * around the arrays is left to callers.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public volatile boolean closed;
    public final ReentrantLock mutex = new ReentrantLock();
    public final long[] timestamps;
    public final ReentrantLock writeLock;
    public final boolean[] flags;
    public volatile boolean loaded;

    public SlotTable(int size) {
        this.timestamps = new long[size];
        this.flags = new boolean[size];
        this.writeLock = new ReentrantLock();
    }

}
