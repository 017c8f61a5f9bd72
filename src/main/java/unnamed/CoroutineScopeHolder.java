package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Something that owns a coroutine scope (a call connection, the analytics logger). INSTANCE is the
 * application-wide scope, kotlinx's GlobalScope, in which the start collects its flows.
 */
public interface CoroutineScopeHolder {
    CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    CoroutineScope getScope();
}
