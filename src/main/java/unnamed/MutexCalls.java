package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * kotlinx.coroutines' Mutex.lock called with the continuation, without an owner token.
 */
public final class MutexCalls {
    private MutexCalls() {
    }

    public static Object lock(Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
