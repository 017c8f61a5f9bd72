/*
 * Measures two groups of children and sizes a row from them: the first group (leading) and second
 * group (trailing) are each measured against the incoming constraints, then the widest leading,
 * widest trailing and tallest trailing placeables are picked. The layout is as wide as the
 * reserved leading space, an 8dp gap and the trailing width. It is as tall as the tallest trailing
 * child. A horizontal offset is negative only when the leading width is zero. The first measure
 * stores that offset, and later measures animate toward a changed offset through an Animatable
 * launched in hostScope. Placement is handed to LayoutPlacer.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.IntCompanionObject;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class BarLabelMeasurePolicy implements MeasurePolicy {
    public final CoroutineScope hostScope;
    public final AnimationSpec measureScope;
    /**
     * Created lazily on the first measure that runs after lastOffset is set, and kept for every
     * later pass.
     */
    public Animatable labelCache;
    /**
     * Set once, on the first measure, and never overwritten; it only seeds the Animatable's
     * starting value.
     */
    public Integer lastOffset;

    public BarLabelMeasurePolicy(CoroutineScope coroutineScope, AnimationSpec animationSpec2) {
        this.hostScope = coroutineScope;
        this.measureScope = animationSpec2;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List list, int size) {
        // All four intrinsic queries delegate to the MeasureCalls group helpers, passing this
        // policy and the grouped measurables through unchanged.
        return MeasureCalls.maxIntrinsicHeightOfGroups(this, layoutScope, list, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List list, int size) {
        return MeasureCalls.maxIntrinsicWidthOfGroups(this, layoutScope, list, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List list, int size) {
        return MeasureCalls.minIntrinsicHeightOfGroups(this, layoutScope, list, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List list, int size) {
        return MeasureCalls.minIntrinsicWidthOfGroups(this, layoutScope, list, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope layoutFactory, List list, long constraints) {
        // The list holds one list per group. At least two groups are required, and fewer would
        // make get(1) throw.
        List leadingMeasurables = (List) list.get(0);
        List trailingMeasurables = (List) list.get(1);
        ArrayList leadingPlaceables = new ArrayList(leadingMeasurables.size());
        int leadingCount = leadingMeasurables.size();
        for (int i = 0; i < leadingCount; i++) {
            leadingPlaceables.add(MeasureCalls.measure((Measurable) leadingMeasurables.get(i), constraints));
        }
        // This is a linear max-by-width search. Because the comparison is strict, a tie keeps the
        // earlier child. An empty group yields null, which becomes width 0 below.
        Object widestLeading = null;
        if (leadingPlaceables.isEmpty()) {
            widestLeading = null;
        } else {
            Object candidate = leadingPlaceables.get(0);
            int maxWidth = ((Placeable) candidate).getWidth();
            int lastIndex = leadingPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object next = leadingPlaceables.get(index);
                    int nextWidth = ((Placeable) next).getWidth();
                    if (maxWidth < nextWidth) {
                        maxWidth = nextWidth;
                        candidate = next;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            widestLeading = candidate;
        }
        Placeable leadingPlaceable = (Placeable) widestLeading;
        int width = leadingPlaceable != null ? leadingPlaceable.getWidth() : 0;
        ArrayList trailingPlaceables = new ArrayList(trailingMeasurables.size());
        int trailingCount = trailingMeasurables.size();
        for (int i = 0; i < trailingCount; i++) {
            trailingPlaceables.add(MeasureCalls.measure((Measurable) trailingMeasurables.get(i), constraints));
        }
        Object widestTrailing = null;
        if (trailingPlaceables.isEmpty()) {
            widestTrailing = null;
        } else {
            Object candidate = trailingPlaceables.get(0);
            int maxWidth = ((Placeable) candidate).getWidth();
            int lastIndex = trailingPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object next = trailingPlaceables.get(index);
                    int nextWidth = ((Placeable) next).getWidth();
                    if (maxWidth < nextWidth) {
                        maxWidth = nextWidth;
                        candidate = next;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            widestTrailing = candidate;
        }
        Placeable trailingPlaceable = (Placeable) widestTrailing;
        // The value is null when there are no trailing children; the width sum below treats that
        // as 0.
        Integer trailingWidth = trailingPlaceable != null ? Integer.valueOf(trailingPlaceable.getWidth()) : null;
        // The tallest child is searched in the trailing group only, so leading children never
        // affect the layout height.
        Object tallestTrailing = null;
        if (trailingPlaceables.isEmpty()) {
            tallestTrailing = null;
        } else {
            Object candidate = trailingPlaceables.get(0);
            int maxHeight = ((Placeable) candidate).getHeight();
            int lastIndex = trailingPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object next = trailingPlaceables.get(index);
                    int nextHeight = ((Placeable) next).getHeight();
                    if (maxHeight < nextHeight) {
                        maxHeight = nextHeight;
                        candidate = next;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            tallestTrailing = candidate;
        }
        Placeable tallestPlaceable = (Placeable) tallestTrailing;
        int height = tallestPlaceable != null ? tallestPlaceable.getHeight() : 0;
        // The leading slot is at least the default spacing wide. For example, if defaultSpacing
        // resolves to 24px and 8dp to 8px, a 40px leading label gives max 40, leadingEnd 48, and
        // with a 100px trailing label a total of 148.
        int max = Math.max(CanvasHelpers.dpToPxInt(layoutFactory, FormDefaults.defaultSpacing), width);
        int leadingEnd = CanvasHelpers.dpToPxInt(layoutFactory, 8.0f) + max;
        int totalWidth = leadingEnd + (trailingWidth != null ? trailingWidth.intValue() : 0);
        // The offset stays 0 whenever the widest leading child has a non-zero width.
        int offset = 0;
        if (width == 0) {
            // Without a leading label the content is shifted back by half of the reserved space.
            offset = -(CanvasHelpers.dpToPxInt(layoutFactory, FormDefaults.defaultSpacing) + CanvasHelpers.dpToPxInt(layoutFactory, 8.0f)) / 2;
        }
        // On the first pass there is nothing to animate from, so the offset is only recorded.
        Integer num = this.lastOffset;
        if (num == null) {
            this.lastOffset = Integer.valueOf(offset);
        } else {
            Animatable viewStore = this.labelCache;
            if (viewStore == null) {
                // The animation starts from the first recorded offset, not from the current one.
                viewStore = new Animatable(num, VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), null, "Animatable");
                this.labelCache = viewStore;
            }
            // A coroutine is launched only when the animated value differs from the new target, so
            // repeated measures with the same offset start nothing.
            if (((Number) viewStore.getValue()).intValue() != offset) {
                CapturePipelineTask animateTask = new CapturePipelineTask(viewStore, offset, this, null);
                CoroutineScope coroutineScope2 = this.hostScope;
                CoroutineLauncher.launch(coroutineScope2, null, null, animateTask, 3);
            }
        }
        // The size reported is totalWidth by the trailing height. LayoutPlacer receives both
        // placeable lists, this policy and the target offset computed in this pass.
        return layoutFactory.layout(totalWidth, height, EmptyMap.INSTANCE, new LayoutPlacer(leadingPlaceables, this, offset, trailingPlaceables, height));
    }
}
