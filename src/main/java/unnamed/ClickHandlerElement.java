/*
 * Modifier element that creates a ClickHandlerNode holding a click callback and, on recomposition,
 * gives the existing node the current callback.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class ClickHandlerElement extends ModifierNodeElement<Modifier.Node> {
    public final Function1 clickHandler;

    public ClickHandlerElement(Function1 invokable) {
        this.clickHandler = invokable;
    }

    @Override
    public final Modifier.Node create() {
        return new ClickHandlerNode(this.clickHandler);
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        ClickHandlerNode node = (ClickHandlerNode) layoutNodeBase;
        // The node keeps its identity and only its block is swapped; NodeUpdater.apply then
        // receives the node and the same callback.
        node.block = this.clickHandler;
        NodeUpdater.apply(node, this.clickHandler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHandlerElement)) {
            return false;
        }
        ClickHandlerElement other = (ClickHandlerElement) obj;
        // Equality compares callbacks by reference, so a new lambda instance with the same
        // behaviour makes two elements unequal.
        return this.clickHandler == other.clickHandler;
    }

    @Override
    public final int hashCode() {
        return this.clickHandler.hashCode();
    }
}
