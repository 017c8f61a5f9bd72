/*
 * Coroutine context element that carries a Loader. Every instance reports the same static KEY, so
 * lookups by that key find it. fold applies the operation once to the initial value and this
 * element, while minusKey, plus and get are delegated to ContextOps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineElement {
    public static final VariantPolicy KEY = new VariantPolicy(18);
    public final Loader owner;

    public ContextElement(Loader owner) {
        this.owner = owner;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        return ContextOps.get(this, key);
    }
}
