/*
 * Immutable linked coroutine context in which each node holds one element and a left context; that
 * left context is either another chain or, at the far end, a single element. get walks left until
 * some element answers for the key. minusKey rebuilds only as much of the chain as actually
 * changes. plus folds the incoming context into this one through ScreenContentLambda, and fold
 * visits the left-most element first, which fixes toString's order. equals compares chain lengths
 * and then finds every element by key in the other chain.
 */
package unnamed;

import checks.NullChecks;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class ContextChain implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final ContextElement element;

    public ContextChain(ContextElement element, CoroutineContext left) {
        this.left = left;
        this.element = element;
    }

    /**
     * Checks this node's element first, then loops leftward rather than recursing, so a long chain
     * adds no stack depth; the final non-chain left context answers through its own get.
     */
    @Override
    public ContextElement get(ContextKey key) {
        // Start at this node
        ContextChain cur = this;
        for (;;) {
            ContextElement e = cur.element.get(key);
            if (e != null) {
                return e;
            }
            CoroutineContext next = cur.left;
            if (next instanceof ContextChain) {
                cur = (ContextChain) next;
                continue;
            }
            return next.get(key); // could be a ContextElement or CoroutineContext
        }
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        // When this node holds the key, dropping it leaves exactly the left context.
        if (element.get(key) != null) {
            return left; // removed from this node
        }
        CoroutineContext newLeft = left.minusKey(key);
        // The key is absent further left, so the same instance is returned and nothing is copied.
        if (newLeft == left) {
            return this;
        }
        // The left side emptied out, so the lone element itself serves as the context instead of a
        // one-element chain.
        if (newLeft == EmptyContext.INSTANCE) {
            return element; // only this element remains
        }
        return new ContextChain(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this unchanged; otherwise each element of the other
        // context is folded in, starting from this chain as the accumulator.
        return (context == EmptyContext.INSTANCE)
                ? this
                : (CoroutineContext) context.fold(new ScreenContentLambda(12), this);
    }

    @Override
    public Object fold(BiOperation operation, Object initial) {
        // Fold the left chain first, then apply this element.
        Object acc = left.fold(operation, initial);
        return operation.apply(acc, element);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextChain)) return false;

        ContextChain that = (ContextChain) other;

        // Quick check on count: both chains must match in length
        int thisSize = 1;
        int thatSize = 1;
        // Counts nodes, not elements: three elements held in two nodes give 2, and both sides are
        // counted the same way.
        for (CoroutineContext c = this.left; c instanceof ContextChain; c = ((ContextChain) c).left) {
            thisSize++;
        }
        for (CoroutineContext c = that.left; c instanceof ContextChain; c = ((ContextChain) c).left) {
            thatSize++;
        }
        if (thisSize != thatSize) return false;

        // Compare each ContextElement by key lookup in the other context
        for (ContextChain c = this; true;) {
            ContextElement e = c.element;
            // Order is ignored: each element only has to be found by its key in the other chain
            // with an equal value.
            ContextElement match = that.get(e.getKey());
            if (!NullChecks.areEqual(match, e)) {
                return false;
            }
            if (!(c.left instanceof ContextChain)) {
                // last element on the left; compare it too
                ContextElement le = (ContextElement) c.left;
                return NullChecks.areEqual(that.get(le.getKey()), le);
            }
            c = (ContextChain) c.left;
        }
    }

    @Override
    public int hashCode() {
        // A sum of element hashes, so chains holding equal elements in a different order hash
        // alike, which matches equals.
        int h = left.hashCode();
        return element.hashCode() + h;
    }

    @Override
    public String toString() {
        // fold joins the element texts from the left-most element through FoldLambda, and the
        // result is wrapped in square brackets.
        return TextBuilders.appendAndClose(new StringBuilder("["), (String) this.fold(new FoldLambda(19), ""), ']');
    }
}
