/*
 * Layout modifier node that sizes and shifts its child to follow the selected entry in a list of
 * item positions, moving width and horizontal offset by animation. On the first measure it only
 * records the selected entry's width and left edge. On later measures it creates the animated
 * values from those recorded starts and launches an animation task whenever the target changes.
 * The child is then measured at the current width and placed at the current offset. Intrinsic size
 * queries go straight to LayoutUtils.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import java.util.Map;

public final class AnimatedSpacingNode extends NodeBase implements MeasureModifier {
    /**
     * When true the width target is the entry's content width; when false it is the entry's full
     * width.
     */
    public boolean followContentWidth;
    public PendingTask pendingTask;
    public AnimatedValue offsetAnimatable;
    public AnimatedValue widthAnimatable;
    /**
     * Null until the first non-empty measure stores the left edge; after that it is the start
     * value of the offset animation.
     */
    public Dimension initialOffset;
    public Dimension initialWidth;
    public StateHolder positionsState;
    /**
     * Index into the positions list; it must be in range whenever the list is non-empty, or get
     * throws.
     */
    public int selectedIndex;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, scope, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        // With no positions the node returns a zero-size layout and never measures the child.
        boolean empty = ((List) ((SnapshotState) this.positionsState).getValue()).isEmpty();
        Map alignmentLines = EmptyMap.INSTANCE;
        if (empty) {
            return measure.layout(0, 0, alignmentLines, new SharedCallbacks(20));
        }
        boolean followContent = this.followContentWidth;
        StateHolder positions = this.positionsState;
        float contentWidth = followContent
                ? ((ItemPosition) ((List) ((SnapshotState) positions).getValue()).get(this.selectedIndex)).getContentWidth()
                : ((ItemPosition) ((List) ((SnapshotState) positions).getValue()).get(this.selectedIndex)).getWidth();
        Dimension startWidth = this.initialWidth;
        TypeConverter converter = Converters.dimensionConverter;
        // The first pass only stores the width, so that frame uses the raw target width because
        // widthAnimatable is still null.
        if (startWidth != null) {
            AnimatedValue widthAnim = this.widthAnimatable;
            if (widthAnim == null) {
                widthAnim = new AnimatedValue(startWidth, converter, null, 12);
                this.widthAnimatable = widthAnim;
            }
            // A task is launched only when the new width differs from the animation's current
            // target, not its current value, so measuring again with the same target launches
            // nothing.
            if (!Dimension.isEqual(contentWidth, ((Dimension) ((SnapshotState) widthAnim.targetValueState).getValue()).value)) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new IndicatorAnimationTask(widthAnim, contentWidth, this, null, 0), 3);
            }
        } else {
            this.initialWidth = new Dimension(contentWidth);
        }
        float f = ((ItemPosition) ((List) ((SnapshotState) this.positionsState).getValue()).get(this.selectedIndex)).getLeft();
        Dimension startOffset = this.initialOffset;
        if (startOffset != null) {
            AnimatedValue offsetAnim = this.offsetAnimatable;
            if (offsetAnim == null) {
                offsetAnim = new AnimatedValue(startOffset, converter, null, 12);
                this.offsetAnimatable = offsetAnim;
            }
            if (!Dimension.isEqual(f, ((Dimension) ((SnapshotState) offsetAnim.targetValueState).getValue()).value)) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new IndicatorAnimationTask(offsetAnim, f, this, null, 1), 3);
            }
        } else {
            this.initialOffset = new Dimension(f);
        }
        LayoutDirection layoutDirection = measure.getLayoutDirection();
        AnimatedValue currentOffset = this.offsetAnimatable;
        // The offset comes from the animation once it exists; before that the raw left edge is
        // used. In right-to-left layouts it is negated, so a left edge of 24 becomes -24.
        if (layoutDirection == LayoutDirection.Ltr) {
            if (currentOffset != null) {
                f = ((Dimension) currentOffset.getValue()).value;
            }
        } else {
            if (currentOffset != null) {
                f = ((Dimension) currentOffset.getValue()).value;
            }
            // right-to-left layouts move the indicator the other way
            f = -f;
        }
        AnimatedValue currentWidth = this.widthAnimatable;
        if (currentWidth != null) {
            contentWidth = ((Dimension) currentWidth.getValue()).value;
        }
        // The rounded width is passed as both of the first two values, which pins the child to one
        // width. The layout then takes the child's own size and places it shifted by f.
        Placeable placeable = measurable.measure(ConstraintsUtils.copy(measure.roundToPx(contentWidth), measure.roundToPx(contentWidth), 0, 0, 12, constraints));
        return measure.layout(placeable.getWidth(), placeable.getHeight(), alignmentLines, new OffsetPlacement(f, 3, placeable));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, scope, measurable, size);
    }
}
