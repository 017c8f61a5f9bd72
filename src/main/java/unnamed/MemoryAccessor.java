/*
 * Base for two memory-access strategies, one plain and one atomic. Each is held as a shared static
 * instance offering compare-and-swap and plain put.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final PlainMemoryAccessor plainAccessor = new PlainMemoryAccessor();
    public static final AtomicMemoryAccessor atomicAccessor = new AtomicMemoryAccessor();

    public abstract void compareAndSwapObject(long v, Object object2, Object object3);

    public abstract void putObjectPlain(long v, Object object2);
}
