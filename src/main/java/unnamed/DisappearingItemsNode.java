/*
 * Modifier node that draws the layers of a placer's animated items and then the node's own
 * content. When attached it registers itself as the placer's pendingHandle. When detached it
 * disposes the placer's items and clears its item provider and first index. Equality, hashing and
 * the string form depend only on the placer, so two nodes that wrap the same placer compare equal.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import java.util.ArrayList;
import androidx.compose.ui.Modifier;

public final class DisappearingItemsNode extends Modifier.Node implements ViewCallback {
    /**
     * Must be set before the node is attached or drawn, since onAttached, onDetached, onEvent and
     * hashCode all dereference it.
     */
    public LazyLayoutItemPlacer animator;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onAttached() {
        this.animator.pendingHandle = this;
    }

    @Override
    public final void onDetached() {
        LazyLayoutItemPlacer compactAnimator = this.animator;
        compactAnimator.disposeAll();
        compactAnimator.itemProvider = null;
        // Resets the first index to -1 once the items are disposed and the provider is dropped.
        compactAnimator.firstIndex = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode other = (DisappearingItemsNode) obj;
        if (!AnchorTypes.areEqual(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onEvent(ContentDrawer scope) {
        LazyLayoutItemPlacer placer = this.animator;
        ArrayList elements = placer.animatedItems;
        int i = 0;
        int size = elements.size();
        while (i < size) {
            ActiveCallState item = (ActiveCallState) elements.get(i);
            i++;
            GraphicsLayer animatable = item.animatable;
            // Items without a graphics layer are skipped and add nothing to the drawing.
            if (animatable != null) {
                long currentOffset = item.currentOffset;
                long offset = animatable.offset;
                // Both offsets pack x in the high 32 bits and y in the low 32 bits. The shift is
                // the item's current offset minus the layer's own offset. For example, a current
                // offset of (100, 40) and a layer offset of (60, 10) translate by (40, 30).
                float offsetX = (float) ((int) (currentOffset >> 32)) - ((int) (offset >> 32));
                float offsetY = (float) ((int) (currentOffset & 0xffffffffL)) - ((int) (offset & 0xffffffffL));
                DrawContextInfo context = scope.drawScope;
                // Draw the disappearing item's layer shifted by its offset, then undo the shift.
                ((Canvas2) context.transform.canvas).translate(offsetX, offsetY);
                // The finally block undoes the translation even if drawing the layer throws, so
                // later items and the content are not drawn shifted.
                try {
                    PainterResources.drawLayer(scope, animatable);
                } finally {
                    ((Canvas2) context.transform.canvas).translate(-offsetX, -offsetY);
                }
            }
        }
        // Content is drawn after all layers, so the animated items end up beneath it.
        scope.drawContent2();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
