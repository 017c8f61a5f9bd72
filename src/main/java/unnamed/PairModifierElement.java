package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element that carries the key-down and key-up handlers into a KeyEventHandlerNode.
 */
final class PairModifierElement extends ModifierNodeElement<LayoutNodeBase> {
    public final SuspendAction6 first;
    public final SuspendAction6 second;

    public PairModifierElement(SuspendAction6 first, SuspendAction6 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final LayoutNodeBase create() {
        KeyEventHandlerNode node = new KeyEventHandlerNode();
        node.onKeyDown = this.first;
        node.onKeyUp = this.second;
        return node;
    }

    @Override
    public final void update(LayoutNodeBase b) {
        KeyEventHandlerNode node = (KeyEventHandlerNode) b;
        node.onKeyDown = this.first;
        node.onKeyUp = this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairModifierElement)) {
            return false;
        }
        PairModifierElement element = (PairModifierElement) other;
        SuspendAction6 otherFirst = element.first;
        SuspendAction6 thisFirst = this.first;
        if (thisFirst != otherFirst) {
            return false;
        }
        return this.second == element.second;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal elements have equal hashes.
        SuspendAction6 first = this.first;
        int hash = (first != null ? first.hashCode() : 0) * 31;
        SuspendAction6 second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
