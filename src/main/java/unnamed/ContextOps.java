package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context arithmetic (CoroutineContext.plus) as the state machines call it.
 */
public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
