package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Something that owns a coroutine scope (a call connection, the analytics logger). INSTANCE is the
 * application-wide scope on the main thread (kotlinx's MainScope), in which the start collects its flows:
 * they add and remove process-lifecycle observers, which only the main thread may do.
 */
public interface CoroutineScopeHolder {
    CoroutineScope INSTANCE = CoroutineScopeKt.MainScope();

    CoroutineScope getScope();
}
