/*
 * Abstract coroutine dispatcher registered under `ContinuationKeys.Key`. Context lookup and
 * removal accept that plain key, or a `ScopedContext` that refers to it; for a `ScopedContext`,
 * the key's `scope` function decides whether this dispatcher counts as its element. Subclasses
 * supply `dispatchTo`, and `withParallelism` wraps this dispatcher in a `ParallelDispatcher` after
 * checking the limit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationDispatcher extends AbstractContextElement implements ContinuationInterceptor {
    public static final ScopedContext SCOPED_KEY = new ScopedContext(ContinuationKeys.Key, new MultiTaskFunction(27));

    public ContinuationDispatcher() {
        super(ContinuationKeys.Key);
    }


    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();

        if (!(contextKey instanceof ScopedContext)) {
            return ContinuationKeys.Key == contextKey ? EmptyContext.INSTANCE : this;
        }

        ScopedContext scopedKey = (ScopedContext) contextKey;
        // `key` here is the inherited element key, which the constructor sets to
        // `ContinuationKeys.Key`.
        if (key != scopedKey && scopedKey.innerContext != key) return this;

        ContinuationInterceptor element = ((ContinuationInterceptor) scopedKey.scope.invoke(this));
        return element == null ? this : EmptyContext.INSTANCE;
    }


    public void dispatchTask(CoroutineContext context, Runnable block) {
        DispatchHelper.dispatch(this, context, block);
    }

    public boolean needsDispatch(CoroutineContext context) {
        // Ignores `context`. Every dispatcher except an `UnconfinedDispatcher` asks for dispatch.
        return !(this instanceof UnconfinedDispatcher);
    }


    public ContinuationDispatcher withParallelism(int parallelism) {
        StreamUtils.checkParallelism(parallelism);
        return new ParallelDispatcher(this, parallelism);
    }


    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ViewUtils.identityHexString(this);
    }


    @Override
    public final ContinuationInterceptor getElementOrNull(ContextKey key) {
        key.getClass();

        if (!(key instanceof ScopedContext)) {
            return ContinuationKeys.Key == key ? this : null;
        }

        ScopedContext scopedKey = (ScopedContext) key;
        // A `ScopedContext` matches when it is this element's key itself or wraps it as its
        // `innerContext`.
        boolean matches = (scopedKey.innerContext == this.key) || (scopedKey == this.key);

        if (!matches) return null;

        ContinuationInterceptor element = ((ContinuationInterceptor) scopedKey.scope.invoke(this));
        return element != null ? element : null;
    }


    public abstract void dispatchTo(CoroutineContext context, Runnable block);
}
