/*
 * Couples a coroutine context with AutoCloseable. The context serves as this scope's context, and
 * close cancels its job through UiHelpers.cancelCoroutineJob with a null cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedResource
implements AutoCloseable,
CoroutineScope {
    public final CoroutineContext scope;

    public ScopedResource(CoroutineContext context) {
        // Rejects a null context at construction.
        context.getClass();
        this.scope = context;
    }

    @Override
    public final void close() {
        CoroutineContext context = this.scope;
        UiHelpers.cancelCoroutineJob(context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
