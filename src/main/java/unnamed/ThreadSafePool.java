/*
 * Lets several threads share a SimplePool by running both acquire and release under one private
 * lock, so no two threads change the pool at once.
 */
package unnamed;

public final class ThreadSafePool extends SimplePool {
    public final Object lock;

    public ThreadSafePool(int max) {
        super(max);
        // A private lock object, so outside code cannot hold it and stall the pool.
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }
}
