package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context under the name the files read it by: INSTANCE is kotlin's
 * {@link EmptyCoroutineContext}, so identity checks against the real one hold.
 */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
