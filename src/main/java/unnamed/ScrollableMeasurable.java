/*
 * Wraps a RenderSurface together with the layout data of one scrollable item group, and passes
 * size, release, attributes and renderers straight to the wrapped surface. scrollBy tries to move
 * the group in place by a main-axis delta. It checks the index and viewport bounds, shifts the
 * packed offsets of the items and, if asked, of their animation handlers. It returns a copy with
 * the new index, or null when the shift is refused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ScrollableMeasurable implements RenderSurface {
    public final RenderSurface measurable;
    /**
     * The position moved by scrollBy, which keeps it from 0 up to source.total minus 1.
     */
    public final int index;
    /**
     * In instances made by scrollBy, this is the delta that was applied, stored as a float.
     */
    public final float offset;
    public final ChildrenGroup source;
    /**
     * Once true it stays true in every copy that scrollBy makes; a positive delta also sets it.
     */
    public final boolean overflowing;
    public final float spacing;
    public final Function1 callbackStart;
    public final Function1 callbackEnd;
    /**
     * Its first and last entries bound scrollBy, and scrollBy edits the entries in place; the copy
     * it returns shares this list.
     */
    public final List items;
    public final boolean fixed;
    public final x39 orientation;
    public final int viewportStart;
    public final int viewportEnd;
    public final CoroutineScope alignment;
    public final ri4 insets;
    public final int lane;
    public final int maxSize;
    public final int anchor;
    public final int minSize;
    public final int crossAxis;

    /**
     * The parameter order differs from the field order, and several int parameters sit side by
     * side, so a swapped argument compiles without error.
     */
    public ScrollableMeasurable(
            ChildrenGroup source,
            int index,
            boolean overflowing,
            float offset,
            RenderSurface measurable,
            float spacing,
            boolean fixed,
            CoroutineScope alignment,
            ri4 insets,
            int lane,
            Function1 callbackStart,
            Function1 callbackEnd,
            int anchor,
            List items,
            int viewportStart,
            int viewportEnd,
            int crossAxis,
            x39 orientation,
            int minSize,
            int maxSize
    ) {
        this.source = source;
        this.index = index;
        this.overflowing = overflowing;
        this.offset = offset;
        this.measurable = measurable;
        this.spacing = spacing;
        this.fixed = fixed;
        this.alignment = alignment;
        this.insets = insets;
        this.lane = lane;
        this.callbackStart = callbackStart;
        this.callbackEnd = callbackEnd;
        this.anchor = anchor;
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.crossAxis = crossAxis;
        this.orientation = orientation;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    /**
     * Scroll by the specified amount on the main axis.
     */
    public ScrollableMeasurable scrollBy(int delta, boolean updateChildren) {
        // A fixed group, an empty item list or a missing source refuses every scroll.
        if(!fixed && !items.isEmpty() && source != null) {
            int count = source.total;
            // The index moves against delta: index 4 with delta 1 gives 3, and index 0 with delta
            // 1 gives -1, which is refused.
            int nextIndex = index - delta;
            if(nextIndex >= 0 && nextIndex < count) {
                PlaceableItem firstItem = (PlaceableItem) CollectionsKt.first(items);
                PlaceableItem lastItem = (PlaceableItem) CollectionsKt.last(items);
                // A cancelled animation on the first or last item refuses the scroll before any
                // offset is changed.
                if(!firstItem.animationCancelled && !lastItem.animationCancelled) {
                    int mainAxisSize = viewportEnd;
                    int viewportStart = this.viewportStart;
                    x39 role = orientation;

                    int  delScroll;
                    // Give up when the shift would move the first or last item past its viewport edge.

                    if(delta < 0) {
                        // Example: with delta -10, the first item at 0 with end offset 50 and
                        // viewportStart 0 gives 50. The last item at 960 with end offset 50 and
                        // viewportEnd 1000 gives 10. The minimum, 10, is not above 10, so null is
                        // returned.
                        int firstPos = ItemOffsets.mainAxisOffset(firstItem, role) + firstItem.getEndOffset();
                        int firstPosRelToEnd = firstPos - viewportStart;
                        int lastPos = ItemOffsets.mainAxisOffset(lastItem, role) + lastItem.getEndOffset();
                        int lastPosRelToEnd = lastPos - mainAxisSize;
                        // The distance available before reaching the end of the viewport
                        delScroll = Math.min(firstPosRelToEnd, lastPosRelToEnd);
                        if(delScroll <= -delta) {
                            return null;
                        }
                    } else {
                        // Example: with delta 5, a first offset of -20 and viewportStart 0 give
                        // 20, and a last offset of 900 and viewportEnd 1000 give 100. Since 20
                        // exceeds 5, the scroll goes ahead. A delta of 0 still needs a minimum
                        // above 0.
                        delScroll = Math.min(
                                viewportStart - ItemOffsets.mainAxisOffset(firstItem, role),
                                mainAxisSize - ItemOffsets.mainAxisOffset(lastItem, role)
                        );
                        if(delScroll <= delta) {
                            return null;
                        }
                    }

                    int count1 = items.size();
                    for(int i = 0; i < count1; ++i) {
                        PlaceableItem item = (PlaceableItem) items.get(i);
                        // Items between the first and last that have a cancelled animation keep
                        // their offsets.
                        if(!item.animationCancelled) {
                            long offset = item.animatedOffset;
                            // animatedOffset holds x in the high 32 bits and y in the low 32. Only
                            // the main axis moves: y when vertical, x when horizontal. Example:
                            // vertical, x 3, y 40, delta 5 gives x 3, y 45. Masking keeps a
                            // negative y from spreading into x.
                            int xAxis = (int) (offset >> 32) + (role == x39.Vertical ? 0 : delta);
                            int yAxis = (int) (offset & 4294967295L) + (role == x39.Vertical ? delta : 0);
                            item.animatedOffset = (long) xAxis << 32 | yAxis & 4294967295L;
                            // With updateChildren, each placeable's animation handler, looked up
                            // by placeable index and item key, gets the same main-axis shift on
                            // upperBound; a null handler is skipped.
                            if(updateChildren) {
                                int count2 = item.placeables.size();
                                for(int y = 0; y < count2; ++y) {
                                    PlaceableAnchor animationHandler = item.itemProvider.getAnimation(y, item.key);
                                    if(animationHandler != null) {
                                        long position = animationHandler.upperBound;
                                        int p1 = (int) (position >> 32) + (role == x39.Vertical ? 0 : delta);
                                        int p2 = (int) (position & 4294967295L) + (role == x39.Vertical ? delta : 0);
                                        animationHandler.upperBound = p2 & 4294967295L | (long) p1 << 32;
                                    }
                                }
                            }
                        }
                    }

                    // The copy keeps every field except index, overflowing and offset; viewportEnd
                    // carries over through mainAxisSize.
                    boolean overflowing = this.overflowing || (delta > 0);
                    return new ScrollableMeasurable(
                            this.source,
                            nextIndex,
                            overflowing,
                            delta,
                            measurable,
                            spacing,
                            fixed,
                            alignment,
                            insets,
                            lane,
                            callbackStart,
                            callbackEnd,
                            anchor,
                            items,
                            viewportStart,
                            mainAxisSize,
                            crossAxis,
                            orientation,
                            minSize,
                            maxSize
                    );
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public long getPackedSize() {
        // Width goes in the high 32 bits and height in the low 32, and the mask stops a negative
        // height from filling the width bits. Width 100 and height 200 give 0x00000064000000C8.
        return (long) measurable.getWidth() << 32 | measurable.getHeight() & 0xffffffffL;
    }

    @Override
    public int getHeight() {
        return measurable.getHeight();
    }

    @Override
    public int getWidth() {
        return measurable.getWidth();
    }

    @Override
    public void release() {
        measurable.release();
    }

    @Override
    public Map getAttributes() {
        return measurable.getAttributes();
    }

    @Override
    public Function1 getRenderer() {
        return measurable.getRenderer();
    }

    @Override
    public SuspendFunction2 getContentBuilder() {
        return measurable.getContentBuilder();
    }

    @Override
    public Function1 getOverlayRenderer() {
        return measurable.getOverlayRenderer();
    }
}
