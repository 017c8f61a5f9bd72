/*
 * Coroutine context element that records the data store an update works on and links it to the
 * update enclosing it through parent. getKey returns VariantPolicy.VARIANT_9, and the lookup,
 * fold, removal and combine operations forward to ContextElementSupport or call the operation with
 * this element. updateData walks the parent chain to refuse a nested update on a store that an
 * enclosing update already uses.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NestedDataUpdate implements ContextElement {
    public final PeerManager data;
    /**
     * This is the enclosing update, or null at the outermost level, where the walk in updateData
     * ends.
     */
    public final NestedDataUpdate parent;

    @Override
    public final ContextKey getKey() {
        return VariantPolicy.VARIANT_9;
    }

    public NestedDataUpdate(NestedDataUpdate parent, PeerManager data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public final CoroutineContext get(ContextKey key) {
        return ContextElementSupport.withoutKey(this, key);
    }

    @Override
    public final Object notifyActors(SuspendFunction2 operation, Object initial) {
        // Calls the operation once with the initial value and this element, which is a fold over a
        // context made of a single element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement dispose(ContextKey key) {
        return ContextElementSupport.findElement(this, key);
    }

    @Override
    public final CoroutineContext merge(CoroutineContext context) {
        return ContextElementSupport.combine(this, context);
    }

    // Walks up the chain of enclosing updates and fails if one of them already targets the same store.
    public final void updateData(PeerManager newData) {
        // Compares stores by reference. For example, with update A nested in update B and a call
        // using B's store, A's data differs, so the check moves to B, which matches and fails.
        if (this.data != newData) {
            NestedDataUpdate nestedDataUpdate = this.parent;
            if (nestedDataUpdate != null) {
                nestedDataUpdate.updateData(newData);
            }
            // Returns normally when no store in the chain matches, including at the root.
            return;
        }
        Preconditions2.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }
}
