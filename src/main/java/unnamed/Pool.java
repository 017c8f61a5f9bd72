/*
 * Pool contract: readable and writable access, flush, release, item recycling, capacity
 * reservation.
 */
package unnamed;

public interface Pool {
    Object getReadable();

    Object getWritable();

    void flush();

    void release();

    void recycle(PoolItem item);

    void ensureCapacity(long capacity);
}
