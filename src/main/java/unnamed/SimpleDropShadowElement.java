/*
 * Compose modifier element that creates and updates a StatefulDelegate node holding a shape and a
 * shadow; the node's cached outline is dropped whenever either input changes.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class SimpleDropShadowElement extends ModifierNodeElement<Modifier.Node> {
    public final OutlineShape shape;
    public final ShadowValue shadow;

    public SimpleDropShadowElement(OutlineShape shape, ShadowValue shadow) {
        this.shape = shape;
        this.shadow = shadow;
    }

    @Override
    public final Modifier.Node create() {
        StatefulDelegate statefulDelegate = new StatefulDelegate();
        statefulDelegate.shape = this.shape;
        statefulDelegate.shadow = this.shadow;
        return statefulDelegate;
    }

    @Override
    public final void update(Modifier.Node node) {
        StatefulDelegate statefulDelegate = (StatefulDelegate) node;
        // Clearing cachedOutline before the new values are copied keeps the node from holding an
        // outline built for the old inputs; when both inputs are equal, the cache survives.
        if (!ErrorHandler.isEqual(statefulDelegate.shape, this.shape) || !ErrorHandler.isEqual(statefulDelegate.shadow, this.shadow)) {
            statefulDelegate.cachedOutline = null;
        }
        statefulDelegate.shape = this.shape;
        statefulDelegate.shadow = this.shadow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SimpleDropShadowElement) {
            SimpleDropShadowElement simpleDropShadowElement = (SimpleDropShadowElement) obj;
            // Equality over shape and shadow lets Compose reuse the node and skip update when an
            // unchanged element is supplied again.
            if (this.shape.equals(simpleDropShadowElement.shape) && ErrorHandler.isEqual(this.shadow, simpleDropShadowElement.shadow)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, with the shape weighted by 31.
        return this.shadow.hashCode() + (this.shape.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SimpleDropShadowElement(shape=" + this.shape + ", shadow=" + this.shadow + ")";
    }
}
