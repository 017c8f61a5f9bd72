package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * repeatOnLifecycle under the other name ContinuationTask calls it by; see {@link LifecycleRepeat}.
 */
public final class LifecycleRunner {
    private LifecycleRunner() {
    }

    public static Object repeatOn(Object owner, Lifecycle.State state, Object block, Object continuation) {
        return LifecycleRepeat.repeatOnLifecycle(owner, state, block, continuation);
    }
}
