/*
 * A single shared CoroutineScope whose context is always DispatcherHolder.INSTANCE, so coroutines
 * launched on it use that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultDispatcherProvider implements CoroutineScope {
    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return DispatcherHolder.INSTANCE;
    }
}
