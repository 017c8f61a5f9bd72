/*
 * Keeps a node's parent insets and what remains after this node consumes them, and passes changes
 * down to descendants that share its traverse key. Subclasses decide what consumeInsets removes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ConsumedInsetsModifierNode extends Modifier.Node implements TraverseKeySource {
    public Measurer consumedInsets;
    public Measurer parentInsets;

    public ConsumedInsetsModifierNode() {
        super();
        Measurer noInsets = ResourceColorUtils.holder;
        this.parentInsets = noInsets;
        this.consumedInsets = noInsets;
    }

    @Override
    public final void onAttach() {
        NodeTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalLambda(this, 1));
        this.updateConsumedInsets();
    }

    @Override
    public final void onDetach() {
        // Detaching undoes this node's consumption, so descendants see the parent insets again.
        this.consumedInsets = this.parentInsets;
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalLambda(this, 0));
    }

    @Override
    public final void onReset() {
        // Resets only parentInsets. consumedInsets is recomputed on the next onAttach through
        // updateConsumedInsets.
        this.parentInsets = ResourceColorUtils.holder;
    }

    public abstract Measurer consumeInsets(Measurer insets);

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public void updateConsumedInsets() {
        // Recomputes from parentInsets, then visits each descendant with the same key so that each
        // one can refresh.
        this.consumedInsets = this.consumeInsets(this.parentInsets);
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalLambda(this, 0));
    }
}
