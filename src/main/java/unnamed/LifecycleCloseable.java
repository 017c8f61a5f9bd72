package unnamed;

import java.io.Closeable;

public interface LifecycleCloseable extends DetectorComponent, Closeable, LifecycleListener {
    /**
     * Tied to ON_DESTROY, so closing follows the owner's destruction.
     */
    @Override
    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    void close();
}
