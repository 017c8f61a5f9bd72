package unnamed;

import kotlin.coroutines.Continuation;

/**
 * DatabaseHolder's suspending open, called with the continuation by the state machines that open
 * an app database on demand before reading it.
 */
public final class HolderCalls {
    private HolderCalls() {
    }

    public static Object initialize(DatabaseHolder holder, Continuation continuation) {
        return holder.initialize(continuation);
    }
}
