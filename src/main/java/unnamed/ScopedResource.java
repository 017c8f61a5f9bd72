package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scope that cancels its job on close, so try-with-resources can end its work.
 */
public final class ScopedResource
implements AutoCloseable,
CoroutineScope {
    public final ScopeContext scope;

    public ScopedResource(ScopeContext context) {
        context.getClass();
        this.scope = context;
    }

    @Override
    public final void close() {
        ScopeContext context = this.scope;
        UiHelpers.cancelCoroutineJob(context, null);
    }

    @Override
    public final ScopeContext getScope() {
        return this.scope;
    }
}
