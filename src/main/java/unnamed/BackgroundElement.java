/*
 * Builds the Compose modifier element that paints a background from a color, an optional brush and
 * a shape, and keeps the node it creates in step with itself. The constructor's mask clears
 * unwanted arguments, create copies the fields into a fresh BackgroundNode, and update pushes them
 * into an existing node. The node's shape-change hook runs only when the shape really differs, but
 * the layer is invalidated on every update. Alpha is not stored on the element and is always 1.0f.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ModifierNodeElement;

final class BackgroundElement extends ModifierNodeElement<Modifier.Node> {
    public final long color;
    public final Brush brush;
    public final InterpolableValue shape;

    /**
     * Bit 1 of mask replaces color with Alpha.UNSPECIFIED and bit 2 drops the brush. For example,
     * mask 3 keeps only the shape, and mask 0 keeps all three arguments.
     */
    public BackgroundElement(long color, Brush shaderValue, InterpolableValue shape, int mask) {
        super();
        long color2;
        Brush brush;

        if ((mask & 1) != 0) {
            color2 = Alpha.UNSPECIFIED;
        } else {
            color2 = color;
        }
        if ((mask & 2) != 0) {
            // 'shaderValue' is ignored.
            brush = null;
        } else {
            brush = shaderValue;
        }

        this.color = color2;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0f;
        node.shape = this.shape;
        // The node starts with a fixed lastSize value, so the first measured size always differs
        // from it.
        node.lastSize = 9205357640488583168L;

        return node;
    }

    @Override
    public final void update(Modifier.Node b) {
        BackgroundNode node = (BackgroundNode) b;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0f;
        InterpolableValue interpolableValue = node.shape;
        InterpolableValue interpolableValue2 = this.shape;
        // The shape is compared before it is assigned so that onShapeChanged fires only on a real
        // change, while color and brush are overwritten every time.
        if (!ErrorHandler.areEqual(interpolableValue, interpolableValue2)) {
            node.shape = interpolableValue2;
            EntityInsertionAdapter.onShapeChanged(node);
        }
        ResourceHelpers.invalidateLayer(node);
    }

    /**
     * Compares the color with UnsignedLong.isEqual and the brush and shape with a null-safe check,
     * which are the same three inputs that hashCode mixes in.
     */
    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        if (backgroundElement == null) {
            return false;
        }
        long otherColor = backgroundElement.color;
        int i = Alpha.MARKER;
        if (!UnsignedLong.isEqual(this.color, otherColor)) {
            return false;
        }
        return ErrorHandler.areEqual(this.brush, backgroundElement.brush)
               && ErrorHandler.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final int hashCode() {
        int i = Alpha.MARKER;
        int colorHash = AnchorTypes.hashLong(this.color) * 31;
        Brush shaderValue = this.brush;
        // Folds color, then brush (0 when null), then the constant alpha 1.0f, then shape, using
        // 31 as the multiplier. This keeps equal elements at equal hashes.
        return this.shape.hashCode() + ReflectionUtils.hashFloat(1.0f, (colorHash + (shaderValue != null ? shaderValue.hashCode() : 0)) * 31, 31);
    }
}
