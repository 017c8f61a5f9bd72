/*
 * A context element that is also a one-element context: fold applies the operation once to the
 * initial value and this element, and plus, minusKey and get delegate to ContextElements with this
 * element. The key is set once at construction.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public CallContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CallContext plus(CallContext context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }
}
