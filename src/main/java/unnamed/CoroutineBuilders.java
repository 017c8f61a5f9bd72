/*
 * Wraps three kotlinx.coroutines builders so that callers pass a bitmask instead of optional
 * arguments. The launch and async wrappers also treat a null context or start as if it were left
 * out. async always starts with CoroutineStart.DEFAULT, and withContext is passed through
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders (BuildersKt) in the form the state machines call them: the
 * defaults mask says which of context (1) and start (2) were left out, as in launch$default.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // For example, defaults 3 ignores both arguments, and defaults 0 with a null context still
        // falls back to EmptyCoroutineContext.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // async takes no start argument, so bit 2 of defaults changes nothing here.
        return BuildersKt.async(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // The result is either the block's value or COROUTINE_SUSPENDED, which the caller's state
        // machine must pass up.
        return BuildersKt.withContext(context, block, continuation);
    }
}
