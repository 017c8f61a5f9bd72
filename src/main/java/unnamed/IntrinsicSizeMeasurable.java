/*
 * Wraps a measurable and answers measure with a fixed-size node taken from the wrapped child's
 * intrinsic size along one axis. All intrinsic queries and parent data pass straight through for
 * every kind. The kind only decides which enum types primaryMode and secondaryMode are cast to,
 * and it is passed on to the created IntrinsicMeasureNode. Kind 0 expects IntrinsicMode and Axis,
 * kind 1 expects IntrinsicKind and Dimension, and any other kind expects Bound and SizeAxis. A
 * mismatched pair fails with ClassCastException only when measure runs.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class IntrinsicSizeMeasurable implements TimelineOutput {

    /**
     * Must agree with the enum types given below, since measure casts them by kind.
     */
    public final int kind;
    public final TimelineOutput measurable;
    /**
     * Min or Max choice; anything not equal to the Max constant is treated as min.
     */
    public final Enum primaryMode;
    /**
     * Selects the axis whose size comes from the intrinsic query; the other axis comes from the
     * constraints.
     */
    public final Enum secondaryMode;

    public IntrinsicSizeMeasurable(TimelineOutput measurable, Enum primaryMode, Enum secondaryMode, int i) {
        this.kind = i;
        this.measurable = measurable;
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
    }

    @Override // unnamed.TimelineOutput
    public final int minIntrinsicHeight(int i) {
        // Every kind forwards unchanged, so wrapping alters only measure, not intrinsic answers.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return this.measurable.minIntrinsicHeight(i);
        }
    }

    @Override // unnamed.TimelineOutput
    public final int maxIntrinsicHeight(int i) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return this.measurable.maxIntrinsicHeight(i);
        }
    }

    @Override // unnamed.TimelineOutput
    public final int minIntrinsicWidth(int i) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
        return this.measurable.minIntrinsicWidth(i);
    }

    @Override // unnamed.TimelineOutput
    public final int maxIntrinsicWidth(int i) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return this.measurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.TimelineOutput
    public final Placeable measure(long j) {
        int i = this.kind;
        Enum primary = this.primaryMode;
        Enum secondary = this.secondaryMode;
        TimelineOutput measurable = this.measurable;
        // Size used for the cross axis when the constraints leave it unbounded.
        int unbounded = 32767;
        switch (i) {
            case 0:
                {
                    Axis widthOrHeight = (Axis) secondary;
                    IntrinsicMode mode = (IntrinsicMode) primary;
                    IntrinsicMode max = IntrinsicMode.Max;
                    IntrinsicMeasureNode node;
                    // Width axis: width is the intrinsic width at the constraints' max height, and
                    // height is that max height if bounded. For example, with bounded max height
                    // 200 and mode Max, the width is maxIntrinsicWidth(200) and the height is 200;
                    // if the height is unbounded, the height is 32767.
                    if (widthOrHeight == Axis.Width) {
                        int width = mode == max ? measurable.maxIntrinsicWidth(ConstraintsUtils.maxHeight(j)) : measurable.minIntrinsicWidth(ConstraintsUtils.maxHeight(j));
                        int height = ConstraintsUtils.hasBoundedHeight(j) ? ConstraintsUtils.maxHeight(j) : unbounded;
                        node = new IntrinsicMeasureNode(width, height, 0);
                    } else {
                        int height = mode == max ? measurable.maxIntrinsicHeight(ConstraintsUtils.maxWidth(j)) : measurable.minIntrinsicHeight(ConstraintsUtils.maxWidth(j));
                        int width = ConstraintsUtils.hasBoundedWidth(j) ? ConstraintsUtils.maxWidth(j) : unbounded;
                        node = new IntrinsicMeasureNode(width, height, 0);
                    }
                    return node;
                }
            case 1:
                {
                    // Same computation as kind 0 with kind 1's enum types; the node is tagged 1.
                    Dimension widthOrHeight2 = (Dimension) secondary;
                    IntrinsicKind mode = (IntrinsicKind) primary;
                    IntrinsicKind max = IntrinsicKind.Max;
                    IntrinsicMeasureNode node;
                    if (widthOrHeight2 == Dimension.Width) {
                        int width = mode == max ? measurable.maxIntrinsicWidth(ConstraintsUtils.maxHeight(j)) : measurable.minIntrinsicWidth(ConstraintsUtils.maxHeight(j));
                        int height = ConstraintsUtils.hasBoundedHeight(j) ? ConstraintsUtils.maxHeight(j) : unbounded;
                        node = new IntrinsicMeasureNode(width, height, 1);
                    } else {
                        int height = mode == max ? measurable.maxIntrinsicHeight(ConstraintsUtils.maxWidth(j)) : measurable.minIntrinsicHeight(ConstraintsUtils.maxWidth(j));
                        int width = ConstraintsUtils.hasBoundedWidth(j) ? ConstraintsUtils.maxWidth(j) : unbounded;
                        node = new IntrinsicMeasureNode(width, height, 1);
                    }
                    return node;
                }
            default:
                {
                    // Fallback for any other kind, with the node tagged 2.
                    SizeAxis width = (SizeAxis) secondary;
                    Bound bound = (Bound) primary;
                    Bound max = Bound.Max;
                    IntrinsicMeasureNode node;
                    if (width == SizeAxis.Width) {
                        int measuredWidth = bound == max ? measurable.maxIntrinsicWidth(ConstraintsUtils.maxHeight(j)) : measurable.minIntrinsicWidth(ConstraintsUtils.maxHeight(j));
                        int height = ConstraintsUtils.hasBoundedHeight(j) ? ConstraintsUtils.maxHeight(j) : unbounded;
                        node = new IntrinsicMeasureNode(measuredWidth, height, 2);
                    } else {
                        int height = bound == max ? measurable.maxIntrinsicHeight(ConstraintsUtils.maxWidth(j)) : measurable.minIntrinsicHeight(ConstraintsUtils.maxWidth(j));
                        int measuredWidth = ConstraintsUtils.hasBoundedWidth(j) ? ConstraintsUtils.maxWidth(j) : unbounded;
                        node = new IntrinsicMeasureNode(measuredWidth, height, 2);
                    }
                    return node;
                }
        }
    }

    @Override // unnamed.TimelineOutput
    public final Object getParentData() {
        // Forwarded so the parent sees the wrapped child's parent data, such as alignment or
        // weight data.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return this.measurable.getParentData();
        }
    }
}
