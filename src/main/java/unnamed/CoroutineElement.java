/*
 * Coroutine context element wrapping an ElementDelegate; fold applies the operation once to this
 * element, and minusKey, plus and get defer to CoroutineContextHelpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineElement implements Element {
    public final ElementDelegate delegate;

    public CoroutineElement(ElementDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        return CoroutineContextHelpers.minusKey(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextHelpers.plus(this, context);
    }

    @Override
    public final Element get(CoroutineKey key) {
        return CoroutineContextHelpers.get(this, key);
    }

    /**
     * getKey returns this one shared instance for every CoroutineElement, so two such elements use
     * the same key in a context.
     */
    public static final MultiRoleNodeFactory KEY = new MultiRoleNodeFactory(21);
}
