/*
 * Modifier element that describes a SizeNode through a ColorSpec style and a min and max size.
 * create builds a fresh node. update syncs an existing node with a newer element that Compose
 * found unequal to the previous one. equals and hashCode both cover all three fields, which keeps
 * that comparison consistent.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class SizeElement extends ModifierNodeElement<Modifier.Node> {
    public final ColorSpec spec;
    public final int minSize;
    public final int maxSize;

    public SizeElement(ColorSpec style, int minSize, int maxSize) {
        this.spec = style;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Modifier.Node create() {
        // A freshly created node gets the three fields plus -1 for both cached heights;
        // contentStyle is first resolved in update.
        SizeNode sizeNode = new SizeNode();
        sizeNode.style = spec;
        sizeNode.minSize = minSize;
        sizeNode.maxSize = maxSize;
        sizeNode.cachedMinHeight = -1;
        sizeNode.cachedMaxHeight = -1;
        return sizeNode;

    }

    @Override
    public final void update(Modifier.Node node) {
        SizeNode sizeNode = (SizeNode) node;
        // The node is touched only when style, minSize or maxSize differs, so an equal element
        // causes no invalidation. On a change, contentStyle is resolved again against the density
        // of the attached layout node, needsUpdate is set and the node is invalidated.
        if (!Objects3.areEqual(sizeNode.style, this.spec) || sizeNode.minSize != this.minSize
                || sizeNode.maxSize != this.maxSize) {
            sizeNode.style = this.spec;
            sizeNode.minSize = this.minSize;
            sizeNode.maxSize = this.maxSize;
            sizeNode.contentStyle = StyleResolver.resolve(spec, ModifierNodes.requireLayoutNode(sizeNode).density);
            sizeNode.needsUpdate = true;
            NodeInvalidator.invalidate(sizeNode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeElement)) {
            return false;
        }
        if (!Objects3.areEqual(this.spec, ((SizeElement) other).spec)) {
            return false;
        }
        if (this.minSize != ((SizeElement) other).minSize) {
            return false;
        }
        return this.maxSize == ((SizeElement) other).maxSize;
    }

    @Override
    public final int hashCode() {
        // Hash with a multiplier of 31 over spec, minSize and maxSize, the same fields that equals
        // compares.
        int result = spec.hashCode();
        result = 31 * result + minSize;
        result = 31 * result + maxSize;
        return result;
    }
}
