/*
 * A RenderSurface wrapper whose surface methods all forward to source. It also carries a line
 * block, a start position, a list of measured segments and two end bounds. shiftBy moves the
 * placements of those segments in place by an int delta and returns a new ShiftedLayout with the
 * new start. It returns null when the shift cannot be made within the current segments.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ShiftedLayout implements RenderSurface {
    public final MeasuredLine block;
    public final int start;
    public final boolean vertical;
    public final float fraction;
    public final RenderSurface source;

    public final float offset;
    public final boolean clipped;
    public final CoroutineScope style;
    public final DensityScale density;
    public final long duration;
    public final int maxLines;
    public final List segments;
    public final int endBound;
    public final int rawEnd;
    public final int innerOffset;
    public final ConstraintsSpec limits;
    public final int paddingStart;
    public final int paddingEnd;

    public ShiftedLayout(MeasuredLine block, int start, boolean vertical, float fraction, RenderSurface source, float offset, boolean clipped, CoroutineScope style, DensityScale density, long duration, int maxLines, List segments, int endBound, int rawEnd, int innerOffset, ConstraintsSpec limits, int paddingStart, int paddingEnd) {
        super();
        this.block = block;
        this.start = start;
        this.vertical = vertical;
        this.fraction = fraction;
        this.source = source;
        this.offset = offset;
        this.clipped = clipped;
        this.style = style;
        this.density = density;
        this.duration = duration;
        this.maxLines = maxLines;
        this.segments = segments;
        this.endBound = endBound;
        this.rawEnd = rawEnd;
        this.innerOffset = innerOffset;
        this.limits = limits;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * Returns null, leaving everything unchanged, in any of these cases: the layout is clipped, it
     * has no segments, it has no block, the new start falls outside 0 to the block size, the first
     * or last segment is skipped, or the delta would pass a bound. Segments are modified only
     * after all of these checks pass.
     */
    public final ShiftedLayout shiftBy(int delta, boolean updateItems) {
        if (this.clipped || this.segments.isEmpty()) {
            return null;
        }
        MeasuredLine block = this.block;
        if (block == null) {
            return null;
        }
        int size = block.sizeWithSpacing();
        int start = this.start;
        int newStart = start - delta;
        // For example, start 30 with delta 10 gives newStart 20, which is accepted when the
        // block's sizeWithSpacing exceeds 20; delta 40 gives -10 and returns null.
        if (start - delta >= 0 && newStart < size) {
            MeasuredLine first = (MeasuredLine) CollectionHelpers.first(this.segments);
            MeasuredLine last = (MeasuredLine) CollectionHelpers.last(this.segments);
            if (!first.skipped && !last.skipped) {
                int firstStart = first.offset;
                int lastStart = last.offset;
                int lastEnd = this.rawEnd;
                int firstEnd = this.endBound;
                // For a negative delta, the room is how far the end of the first segment reaches
                // past endBound, and the end of the last segment past rawEnd. For example, first
                // at 80 with size 40 and endBound 100 gives 20, so a delta of -20 or lower returns
                // null.
                if (delta < 0) {
                    int firstShift = firstStart + first.sizeWithSpacing() - firstEnd;
                    int lastShift = lastStart + last.sizeWithSpacing() - lastEnd;
                    if (Math.min(firstShift, lastShift) <= -delta) {
                        return null;
                    }
                } else if (Math.min(firstEnd - firstStart, lastEnd - lastStart) <= delta) {
                    return null;
                }
                int size2 = this.segments.size();
                for (int i = 0; i < size2; i++) {
                    MeasuredLine segmentFirst = (MeasuredLine) this.segments.get(i);
                    boolean vertical = segmentFirst.isVertical;
                    int[] bounds = segmentFirst.placements;
                    if (!segmentFirst.skipped) {
                        // Every non-skipped segment is moved. The segments list is shared by this
                        // layout and the returned one, so both see the moved positions.
                        segmentFirst.offset += delta;
                        int length = bounds.length;
                        for (int bi = 0; bi < length; ++bi) {
                            // For a four-entry placements array, entries 0 and 2 move for a
                            // horizontal segment and entries 1 and 3 move for a vertical one.
                            int parity = bi & 1;
                            if (vertical && parity != 0 || !vertical && parity == 0) {
                                bounds[bi] += delta;
                            }
                        }
                        if (updateItems) {
                            int items2 = segmentFirst.items.size();
                            for (int ii = 0; ii < items2; ii++) {
                                ItemAnimation item = segmentFirst.animator.animationAt(ii, segmentFirst.key);
                                if (item != null) {
                                    long loc = item.rawOffset;
                                    // rawOffset packs two ints, a high word and a low word. A
                                    // horizontal segment adds delta to the high word and a
                                    // vertical one adds it to the low word; for example, high 5
                                    // and low 7 with a vertical delta of 3 give high 5 and low 10.
                                    int newPackedLoc = vertical ? ((int) (loc >> 32)) : ((int) (loc >> 32)) + delta;
                                    int newPackedShift = vertical ? ((int) (loc & 0xFFFFFFFFL)) + delta : ((int) (loc & 0xFFFFFFFFL));
                                    // Masking the low word keeps a negative value from
                                    // sign-extending over the high word.
                                    item.rawOffset = (long) newPackedLoc << 32 | newPackedShift & 0xFFFFFFFFL;
                                }
                            }
                        }
                    }
                }
                // The returned layout is vertical if this one was or if the delta is positive, and
                // it records the delta as its fraction.
                boolean vertical = this.vertical || delta > 0;
                return new ShiftedLayout(this.block, newStart, vertical, (float) delta, this.source, this.offset, this.clipped, this.style, this.density, this.duration, this.maxLines, this.segments, this.endBound, this.rawEnd, this.innerOffset, this.limits, this.paddingStart, this.paddingEnd);
            }
        }
        return null;
    }

    @Override
    public final Map getAttributes() {
        return this.source.getAttributes();
    }

    @Override
    public final void release() {
        this.source.release();
    }

    @Override
    public final Function1 getRenderer() {
        return this.source.getRenderer();
    }

    @Override
    public final SuspendFunction2 getContentBuilder() {
        return this.source.getContentBuilder();
    }

    @Override
    public final Function1 getOverlayRenderer() {
        return this.source.getOverlayRenderer();
    }

    @Override
    public final int getHeight() {
        return this.source.getHeight();
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long getSize() {
        RenderSurface source = this.source;
        // The mask stops a negative height from sign-extending into the width bits.
        return (long) source.getWidth() << 32 | source.getHeight() & 0xFFFFFFFFL;
    }

    @Override
    public final int getWidth() {
        return this.source.getWidth();
    }
}
