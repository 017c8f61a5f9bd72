/*
 * Closeable lifecycle listener whose close is marked through OnLifecycle to run on ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.io.Closeable;

public interface LifecycleCloseable extends DetectorComponent, Closeable, LifecycleListener {
    @Override
    @OnLifecycle(Lifecycle.Event.ON_DESTROY)
    void close();
}
