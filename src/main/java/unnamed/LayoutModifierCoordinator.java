/*
 * Wraps one coordinator in a layout chain and routes measuring and all four intrinsic sizes
 * through measurePolicy, passing itself and the wrapped coordinator. Placement calls placeSelf
 * with either a block or a graphics layer, the other null, and then performDraw lets the measure
 * result place the children. Drawing draws the wrapped coordinator first and may add a one-pixel
 * outline of this coordinator's bounds. A lookahead delegate exists from construction when the
 * node has a lookahead root; otherwise ensureLookaheadDelegate adds one later.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class LayoutModifierCoordinator extends ScreenFragment {
    /**
     * Shared by every instance and set once in the static block: color Alpha.boundsColor, stroke
     * width 1, style 1.
     */
    public static final PaintState layoutBoundsPaint;
    public LookaheadCoordinator lookaheadDelegate;
    public SampleStream3 measurePolicy;

    static {
        PaintState paint = ReleaseUtils.createPaint();
        paint.setColorLong(Alpha.boundsColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public LayoutModifierCoordinator(Node node, SampleStream3 policy) {
        super(node);
        this.measurePolicy = policy;
        this.lookaheadDelegate = node.lookaheadRoot != null ? new LookaheadCoordinator(this) : null;
        // Construction fails through Assertions.fail when the policy's node has flag 0x200 set.
        if ((((NodeKind) policy).node.kindFlags & 0x200) != 0) {
            Assertions.fail();
            throw null;
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurePolicy.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadCoordinator(this);
        }
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final NodeKind getNode() {
        return ((NodeKind) this.measurePolicy).node;
    }

    @Override
    public final void placeWithBlock(long j, float f, Function1 invokable) {
        placeSelf(j, f, invokable, null);
        performDraw();
    }

    @Override
    public final void placeWithLayer(long j, float f, GraphicsLayer valueAnimation) {
        placeSelf(j, f, null, valueAnimation);
        performDraw();
    }

    @Override
    public final int calculateAlignmentLine(MeasureContext measureContext) {
        LookaheadDelegate lookahead = this.lookaheadDelegate;
        // When a lookahead delegate exists, the result is read from its alignment lines, with
        // Integer.MIN_VALUE as the lookup default; otherwise Base64Codec.calculateAlignment
        // computes it.
        return lookahead != null ? lookahead.alignmentLines.lookup(Integer.MIN_VALUE, measureContext) : Base64Codec.calculateAlignment(this, measureContext);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurePolicy.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final void drawContent(DrawScope drawScope, GraphicsLayer valueAnimation) {
        wrapped.draw(drawScope, valueAnimation);
        if (((ComponentLifecycleOwnerHolder) LayoutNodeOwnerKt.getOwner(layoutNode)).getShowLayoutBounds()) {
            ScreenFragment wrappedCoordinator = wrapped;
            // The outline is drawn only when a wrapped coordinator exists and either differs in
            // size or sits at a non-zero position.
            if (wrappedCoordinator != null && (!LongValue.areEqual(measuredSize, wrappedCoordinator.measuredSize) || !Offset.areEqual(wrappedCoordinator.position, 0L))) {
                long j = measuredSize;
                int i = (int) (j >> 32);
                // Width comes from the upper 32 bits of measuredSize and height from the lower 32;
                // the half-pixel inset turns 100 by 50 into the rect (0.5, 0.5, 99.5, 49.5).
                drawScope.drawRect(0.5f, 0.5f, i - 0.5f, ((int) (j & 4294967295L)) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    public final void performDraw() {
        if (placementSuppressed) {
            return;
        }
        onPlaced();
        // Place the children with this coordinator's alignment flag, then restore the wrapped one's.
        AlignmentPlaceable wrappedPlaceable = wrapped;
        boolean previous = wrappedPlaceable.placingForAlignment;
        wrappedPlaceable.placingForAlignment = this.placingForAlignment;
        getMeasureResult().placeChildren();
        wrappedPlaceable.placingForAlignment = previous;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurePolicy.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurePolicy.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are stored before the policy measures, and onMeasured runs after the result
        // is set.
        setConstraints(j);
        setMeasureResult(this.measurePolicy.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    public final void setMeasurePolicy(SampleStream3 policy) {
        // A policy equal to the current one is assigned without the flag check; a different one
        // with flag 0x200 set stops at Assertions.fail and is not assigned.
        if (!policy.equals(this.measurePolicy)) {
            if ((((NodeKind) policy).node.kindFlags & 0x200) != 0) {
                Assertions.fail();
                return;
            }
        }
        this.measurePolicy = policy;
    }
}
