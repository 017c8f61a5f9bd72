/*
 * One measured item of a lazy layout, holding its placeables and the offsets needed to place them.
 * Its size is the largest placeable main-axis size, and that size and the cross-axis size are
 * packed into one long. setPlacement or initPlacement must run before placeItems, which otherwise
 * fails on the Integer.MIN_VALUE sentinel in targetOffset. placeItems then positions each
 * placeable at the recorded offset plus spanOffset, using the item provider's per-placeable
 * animation state to shift, record or animate it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class PlaceableItem implements ChildInfo {
    public boolean animationCancelled;
    public final int crossAxisSize;
    public int currentOffset;
    public int crossAxisEnd;
    public final int index;
    public final Object itemKey;
    public final ItemProvider itemProvider;
    public int animatedY;
    public long animatedOffset;
    public int animatedX;
    public final Object key;
    public final long maxOffset;
    public final int lane;
    public final long packedSize;
    public final List placeables;
    public final long spanOffset;
    public final int span;
    public final int maxSize;
    public final int size;
    public final LayoutDirection layoutDirection;
    public final int mainAxisSpacing;
    public final int startSpacing;
    public final int endSpacing;
    public final int scrollPosition;
    public final int crossAxisSizeAll;
    /**
     * Integer.MIN_VALUE means no placement yet; initPlacement replaces it with the given i4.
     */
    public int targetOffset;

    public PlaceableItem(int i, Object obj, int i2, int i3, LayoutDirection layoutDirection, int i4, int i5, List list, long j, Object obj2, ItemProvider itemProvider, long j2, int i6, int i7) {
        this.index = i;
        this.key = obj;
        this.crossAxisSize = i2;
        this.layoutDirection = layoutDirection;
        this.startSpacing = i4;
        this.endSpacing = i5;
        this.placeables = list;
        this.spanOffset = j;
        this.itemKey = obj2;
        this.itemProvider = itemProvider;
        this.maxOffset = j2;
        this.lane = i6;
        this.span = i7;
        this.targetOffset = Integer.MIN_VALUE;
        int size = list.size();
        int i8 = 0;
        // An empty placeable list gives maxSize 0.
        for (int i9 = 0; i9 < size; i9++) {
            i8 = Math.max(i8, ((Placeable) list.get(i9)).mainAxisSize);
        }
        this.maxSize = i8;
        this.mainAxisSpacing = i3;
        this.size = this.maxSize;
        this.crossAxisSizeAll = this.crossAxisSize;
        this.scrollPosition = 0;
        // Cross-axis size goes in the high 32 bits and size in the low 32: size 40 and cross size
        // 100 give (100 << 32) | 40.
        this.packedSize = (this.size & 4294967295L) | (((long) this.crossAxisSizeAll) << 32);
        this.animatedOffset = 0L;
        this.animatedX = -1;
        this.animatedY = -1;
    }

    public final void initPlacement(int i, int i2, int i3, int i4, int i5, int i6) {
        this.targetOffset = i4;
        // The low half is i and the high half the cross position, mirrored for Rtl: i3 = 300, i2 =
        // 20 and crossAxisSize = 100 store 180 instead of 20.
        this.animatedOffset = (i & 4294967295L) | (((long) (this.layoutDirection == LayoutDirection.Rtl ? (i3 - i2) - this.crossAxisSize : i2)) << 32);
        this.animatedX = i5;
        this.animatedY = i6;
        // These become the lower and upper bounds that placeItems tests before launching an
        // animation.
        this.currentOffset = -this.startSpacing;
        this.crossAxisEnd = i4 + this.endSpacing;
    }

    @Override
    public final void setPlacement(int i, int i2, int i3, int i4) {
        // Without coordinates, animatedX and animatedY are stored as -1.
        initPlacement(i, i2, i3, i4, -1, -1);
    }

    public final int getEndOffset() {
        return this.size + this.mainAxisSpacing;
    }

    public final void placeItems(Placeable.PlacementScope placeableScope, boolean z) {
        if (this.targetOffset == Integer.MIN_VALUE) {
            StateChecks.fail("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            int i2 = this.currentOffset - placeable.mainAxisSize;
            int i3 = this.crossAxisEnd;
            long j = this.animatedOffset;
            ActiveCallState animationStateFor = this.itemProvider.animationStateFor(i, this.key);
            PlacementAnimation placementAnimation = null;
            if (animationStateFor != null) {
                // When z is true, the current offset is only recorded as the animation start. When
                // z is false, the animation's current value is added to the recorded start, or to
                // the current offset if no start was recorded.
                if (z) {
                    animationStateFor.startOffset = j;
                } else {
                    // 9223372034707292159L marks a start offset that was never set
                    long plus = IntPacking.plusOffset(animationStateFor.startOffset != 9223372034707292159L ? animationStateFor.startOffset : j, IntPacking.unboxOffset(((MutableState) animationStateFor.offsetState).getValue()));
                    int i4 = (int) (j & 4294967295L);
                    // Launches only when the animation is enabled and the old and new low
                    // coordinates both lie at or below the lower bound, or both at or above the
                    // upper bound. With startSpacing 0 and a placeable of size 50, the lower bound
                    // is -50, so -60 and -55 qualify.
                    if (((i4 <= i2 && ((int) (plus & 4294967295L)) <= i2) || (i4 >= i3 && ((int) (plus & 4294967295L)) >= i3))
                            && ((Boolean) ((MutableState) animationStateFor.enabledState).getValue())) {
                        CoroutineLauncher.launch(animationStateFor.scope, null, null, new AnimationLambda(animationStateFor, null, 1), 3);
                    }
                    j = plus;
                }
                placementAnimation = animationStateFor.placementAnimation;
            }
            // spanOffset is added last; with z false, the result is also saved as the state's end
            // offset.
            long plus2 = IntPacking.plusOffset(j, this.spanOffset);
            if (!z && animationStateFor != null) {
                animationStateFor.endOffset = plus2;
            }
            // A state with a placement animation places the placeable in a layer with its own
            // placement offset added; otherwise the placeable is placed directly at the computed
            // offset.
            if (placementAnimation != null) {
                placeableScope.prepare(placeable);
                placeable.placeWithLayer(IntPacking.plusOffset(plus2, placeable.placementOffset), 0.0f, placementAnimation);
            } else {
                PlaceableScope.placeWithOffset(placeableScope, placeable, plus2);
            }
        }
    }

    @Override
    public final long getAnimatedOffset(int i) {
        return this.animatedOffset;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.crossAxisSizeAll;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    @Override
    public final long getMaxOffset() {
        return this.maxOffset;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.mainAxisSpacing;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int getSpan() {
        return this.span;
    }

    @Override
    public final void cancelAnimation() {
        this.animationCancelled = true;
    }
}
