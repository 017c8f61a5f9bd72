package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * androidx.lifecycle's repeatOnLifecycle under the names the suspend lambda state machines call it
 * by: each runs the block every time the lifecycle reaches the state and cancels it when the
 * lifecycle falls below, and returns COROUTINE_SUSPENDED while it waits. The state machines pass
 * themselves as the continuation in the last place, typed Object here so that Kotlin callers hand
 * it over as an ordinary argument; the owner and block come as the untyped values they hold.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleRepeat {
    private LifecycleRepeat() {
    }

    public static Object repeatOnLifecycle(Object owner, Lifecycle.State state, Object block, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) owner, state, (Function2) block, (Continuation) continuation);
    }

    public static Object repeatOnLifecycleOf(Lifecycle lifecycle, Lifecycle.State state, Object block, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, (Function2) block, (Continuation) continuation);
    }

    public static Object repeatForOwner(Object owner, Lifecycle.State state, Object block, Object continuation) {
        return repeatOnLifecycle(owner, state, block, continuation);
    }

    public static Object repeatForLifecycle(Lifecycle lifecycle, Lifecycle.State state, Object block, Object continuation) {
        return repeatOnLifecycleOf(lifecycle, state, block, continuation);
    }
}
