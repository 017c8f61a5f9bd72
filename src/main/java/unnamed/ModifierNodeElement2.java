/*
 * Compose modifier element that creates a ForwardingTransformer node carrying the given function
 * as its block. When Compose reuses a node, update swaps in the new function and requests a redraw
 * only if the reference changed. Equality and hashing use that same function, so two elements
 * built with the same instance are equal.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class ModifierNodeElement2 extends ModifierNodeElement<Modifier.Node> {

    public final Function1 modifier;

    public ModifierNodeElement2(Function1 suspendAction6) {
        this.modifier = suspendAction6;
    }

    public final Modifier.Node create() {
        ForwardingTransformer forwardingTransformer = new ForwardingTransformer();
        forwardingTransformer.block = this.modifier;
        return forwardingTransformer;
    }

    public final void update(Modifier.Node layoutNodeBase) {
        ForwardingTransformer forwardingTransformer = (ForwardingTransformer) layoutNodeBase;
        Function1 suspendAction6 = forwardingTransformer.block;
        Function1 suspendAction62 = this.modifier;
        // This is a reference comparison, so a new lambda instance with identical behavior still
        // replaces the block and triggers invalidateDraw.
        if (suspendAction6 != suspendAction62) {
            forwardingTransformer.block = suspendAction62;
            forwardingTransformer.invalidateDraw();
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeElement2)) {
            return false;
        }
        return ((ModifierNodeElement2) obj).modifier == this.modifier;
    }

    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
