/*
 * Popup position provider that first tries candidate placers for the high half of the result, then
 * for the low half. In each pass it keeps the first candidate that fits and falls back to the last
 * one. It then works out where the overlap between popup and anchor lies inside the popup, as
 * fractions of its size, and publishes that as a TransformPivot in offsetState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class OffsetPlacer implements Placer {
    public final int offset;
    public final MutableState trigger;
    public final int minSize;
    public final MutableState offsetState;
    public final VerticalAnchor startLeading;
    public final VerticalAnchor startTrailing;
    public final VerticalPlacement topPlacer;
    public final VerticalPlacement bottomPlacer;
    public final HorizontalAnchor startStart;
    public final HorizontalAnchor startEnd;
    public final HorizontalPlacement endStart;
    public final HorizontalPlacement endEnd;

    /**
     * minSize is 48 dp converted to pixels with the given density, and the final low-half
     * candidate is clamped using it. offsetState starts at TransformPivot.DEFAULT with structural
     * equality, so writing an equal pivot does not notify readers.
     */
    public OffsetPlacer(int offset, LayoutDirectionHolder density, MutableState position) {
        int minSizeProvided = MenuConstants.margin;
        int minSize = density.roundToPx(48.0F);
        this.offset = offset;
        this.trigger = position;
        this.minSize = minSize;
        this.offsetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TransformPivot(TransformPivot.DEFAULT), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.startLeading = OffsetPlacerDefaults.startLeading;
        this.startTrailing = OffsetPlacerDefaults.startTrailing;
        this.topPlacer = OffsetPlacerDefaults.topPlacer;
        this.bottomPlacer = OffsetPlacerDefaults.bottomPlacer;
        this.startStart = OffsetPlacerDefaults.startStart;
        this.startEnd = OffsetPlacerDefaults.startEnd;
        this.endStart = OffsetPlacerDefaults.endStart;
        this.endEnd = OffsetPlacerDefaults.endEnd;
    }

    @Override
    public final long calculatePosition(Bounds bounds, long position, LayoutDirection layoutDirection, long popupContentSize) {
        MutableState positionState = this.trigger;
        // The value is read and discarded so that, when this runs under a snapshot observer, a
        // change to trigger counts as a dependency.
        if (positionState != null) {
            positionState.getValue();
        }
        // position packs two ints into its high and low 32 bits. offset is added to the low half
        // and the halves are packed again into pos2, with the low half masked so a negative value
        // cannot sign-extend into the high half. For example, halves 100 and 200 with offset 8
        // give 100 and 208.
        int x = (int) (position >> 32);
        int y = (int) (position & 4294967295L) + offset;
        long pos2 = ((long)x << 32) | (long)y & 4294967295L;

        long d = bounds.center();
        int s = bounds.right;
        int h = (int) (position >> 32);
        // The third candidate depends on the bounds' center: if its high half is below half of h
        // it uses topPlacer, otherwise bottomPlacer.
        VerticalPlacement o = (int) (d >> 32) < h / 2 ? this.topPlacer : this.bottomPlacer;
        List r = CollectionUtilsKt.listOf(new VerticalPlacer[]{this.startLeading, this.startTrailing, o});
        int size = r.size();
        int index = 0;
        int y1 = 0;
        // Candidates are tried in order against the high half of popupContentSize. A result is
        // accepted when it is non-negative and result plus size stays within h. With h 1000 and
        // size 300, 750 fails and 600 passes. The last candidate is accepted whatever it returns.
        while(true) {
            if(index >= size) {
                y1 = 0;
                break;
            }

            VerticalPlacer vertical = (VerticalPlacer) r.get(index);
            int minSizeFinal = (int) (popupContentSize >> 32);
            y1 = vertical.place(bounds, pos2, minSizeFinal, layoutDirection);
            if(index == r.size() - 1 || (y1 >= 0 && minSizeFinal + y1 <= h)) {
                break;
            }

            ++index;
        }

        int s1 = (int)(bounds.center() & 4294967295L);
        int w = (int)(pos2 & 4294967295L);
        HorizontalPlacement p;
        // The same choice for the low-half pass compares the low half of the bounds' center with
        // half of w, where w is the low half of pos2.
        p = s1 < w / 2 ? this.endStart : this.endEnd;
        List horizontalList = CollectionUtilsKt.listOf(new HorizontalPlacer[]{this.startStart, this.startEnd, p});
        int horizontalPlacersCount = horizontalList.size();
        int j2 = 0;
        int x2 = 0;

        while(true) {
            if(j2 >= horizontalPlacersCount) {
                x2 = 0;
                break;
            }

            HorizontalPlacer horizontalPlacer = (HorizontalPlacer) horizontalList.get(j2);
            int minSizeParam = (int)(popupContentSize & 4294967295L);
            x2 = horizontalPlacer.place(bounds, pos2, minSizeParam);
            // Only the last candidate is clamped, between minSize and w minus minSize minus the
            // content size. For example, w 1080, minSize 126 and size 400 give the range 126 to
            // 554.
            if(j2 == horizontalList.size() - 1) {
                x2 = Queries.coerceIn(x2, this.minSize, w - this.minSize - minSizeParam);
            }

            // Earlier candidates are accepted on the same fit test as the first pass:
            // non-negative, and result plus size within w.
            if(j2 == horizontalList.size() - 1 || (x2 >= 0 && minSizeParam + x2 <= w)) {
                break;
            }

            ++j2;
        }

        // y1 goes into the high half and x2 into the low half; the same packed value builds
        // finalPos and is returned.
        long adjustedMinSize = ((long)y1 & 4294967295L) << 32 | (long)x2 & 4294967295L;
        Bounds finalPos = ConstraintFactory.fromOffsetAndSize(adjustedMinSize, popupContentSize);
        int e1 = MenuConstants.margin;
        float adjustedX = 0.0F;
        // Along left and right the fraction is 0 when the popup starts at or past the anchor's
        // right edge, 1 when it ends at or before the anchor's left edge, and 0 when the popup has
        // zero width. Otherwise it is the midpoint of the overlap, measured from the popup's left
        // and divided by its width. For anchor 100 to 200 and popup 150 to 350, (175 − 150) / 200
        // = 0.125. The halving uses integer division.
        if(finalPos.left < s) {
            if(finalPos.right <= bounds.left) {
                adjustedX = 1.0F;
            } else if(finalPos.width() != 0) {
                adjustedX = (float)((Math.max(bounds.left, finalPos.left) + Math.min(s, finalPos.right)) / 2 - finalPos.left) /
                        finalPos.width();
            }
        }

        // Along top and bottom the fraction stays 1 when the popup ends at or above the anchor's
        // top. It becomes 0 when the popup starts at or below the anchor's bottom or has zero
        // height. Otherwise it is the overlap-midpoint fraction computed as above.
        float adjustedY = 1.0F;
        if(finalPos.top < bounds.bottom) {
            if(finalPos.bottom > bounds.top) {
                if(finalPos.height() != 0) {
                    adjustedY = (float)((Math.max(bounds.top, finalPos.top) + Math.min(bounds.bottom, finalPos.bottom)) / 2 - finalPos.top) /
                            finalPos.height();
                } else {
                    adjustedY = 0.0F;
                }
            }
        } else {
            adjustedY = 0.0F;
        }

        // Both fractions are packed and published through offsetState before the position is
        // returned, so readers of the pivot see the values for this placement.
        long adjustedPos2 = PivotMath.pack(adjustedX, adjustedY);
        ((MutableState) this.offsetState).setValue(new TransformPivot(adjustedPos2));
        return adjustedMinSize;
    }
}
