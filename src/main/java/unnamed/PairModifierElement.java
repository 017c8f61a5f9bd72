/*
 * A Compose modifier element that installs two key callbacks on a KeyEventHandlerNode, first as
 * the key-down handler and second as the key-up handler. Compose calls create for a new node. It
 * calls update on the existing node when a replacing element is not equal to the old one.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class PairModifierElement extends ModifierNodeElement<Modifier.Node> {
    public final Function1 first;
    public final Function1 second;

    public PairModifierElement(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Modifier.Node create() {
        KeyEventHandlerNode node = new KeyEventHandlerNode();
        node.onKeyDown = this.first;
        node.onKeyUp = this.second;
        return node;
    }

    /**
     * Rewrites both handlers so the existing node calls the latest lambdas without being
     * recreated.
     */
    @Override
    public final void update(Modifier.Node b) {
        KeyEventHandlerNode node = (KeyEventHandlerNode) b;
        node.onKeyDown = this.first;
        node.onKeyUp = this.second;
    }

    /**
     * Lambdas are compared by identity. A new lambda instance with the same code therefore makes
     * the elements unequal and triggers update.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairModifierElement)) {
            return false;
        }
        PairModifierElement element = (PairModifierElement) other;
        Function1 otherFirst = element.first;
        Function1 thisFirst = this.first;
        if (thisFirst != otherFirst) {
            return false;
        }
        return this.second == element.second;
    }

    @Override
    public final int hashCode() {
        Function1 first = this.first;
        // Null-safe, and consistent with equals because identical references give identical
        // hashes.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Function1 second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
