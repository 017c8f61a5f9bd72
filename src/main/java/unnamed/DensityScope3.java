/*
 * Implements ri4 by forwarding scale values to the TimelineInput owner. Z and c return the owner's
 * values, V and X divide by owner.c(), and d0 multiplies by it. The long-valued and rounding
 * variants delegate to CanvasHelpers and LayoutUtils. measureContent returns the owner's
 * coordinates, caches two values from them on its first call, and invalidates the alignment lines
 * of the owner's layout node. putAlignmentLine stores a float for each alignment line in the
 * owner's LineValueMap, together with a status byte.
 */
package unnamed;

import java.util.Arrays;

public final class DensityScope3 implements ri4 {
    /**
     * cachedWidth starts at 9223372034707292159L, which equals 0x7FFFFFFF7FFFFFFFL; measureContent
     * treats that value as not yet cached.
     */
    public long cachedWidth;
    public long cachedHeight;
    public boolean measured;
    public final TimelineInput owner;

    @Override
    public final float Z() {
        return this.owner.Z();
    }

    @Override
    public final float V(int i) {
        // Example: with owner.c() at 2.5, V(10) returns 4.0.
        return ((float)i) / this.owner.c();
    }

    @Override
    public final int o0(float f) {
        return CanvasHelpers.dpToPxInt(this, f);
    }

    @Override
    public final float d0(float f) {
        // Example: with owner.c() at 2.5, d0(4) returns 10.0.
        return this.owner.c() * f;
    }

    @Override
    public final long u(long value) {
        return CanvasHelpers.toPxOffset(value, this);
    }

    @Override
    public final long v0(long packedValue) {
        return CanvasHelpers.toPackedPx(
                packedValue, this);
    }

    @Override
    public final float x0(long j) {
        return CanvasHelpers.spToPx(j, this);
    }

    @Override
    public final float X(float dp) {
        return dp / this.owner.c();
    }

    @Override
    public final float c() {
        return this.owner.c();
    }

    @Override
    public final float D(long value) {
        return LayoutUtils.convertSpToPx(value, this);
    }

    @Override
    public final int i0(long value) {
        // Rounds the float from x0 to the nearest int.
        return Math.round(this.x0(value));
    }

    @Override
    public final long Q(float dp) {
        // The input is divided by owner.c() through X before LayoutUtils converts it.
        return LayoutUtils.convertPxToSp(this, this.X(dp));
    }

    public DensityScope3(TimelineInput owner) {
        this.owner = owner;
        this.cachedWidth = 9223372034707292159L;
        this.cachedHeight = 0L;
    }

    public final LayoutCoordinatesLike measureContent() {
        this.measured = true;
        TimelineInput owner = this.owner;
        LayoutCoordinatesLike layoutCoords = owner.coordinates();
        // Only a call that still finds the sentinel computes the cached pair, so later calls keep
        // the values from the first measurement.
        if(DurationValue.equal(this.cachedWidth, 0x7FFFFFFF7FFFFFFFL)) {
            this.cachedWidth = CallUtils.round(layoutCoords.rootToLocal(0L));
            this.cachedHeight = layoutCoords.positionInWindow();
        }

        // Alignment lines are invalidated on every call, not just on the first.
        owner.layoutNode().alignmentLines.invalidate();
        return layoutCoords;
    }

    public final void putAlignmentLine(FloatLaneTransform alignmentLine, float position) {
        TimelineInput owner = this.owner;
        LineValueMap lineValues = owner.alignmentValues;
        // The map is created lazily and stored on the owner, so all later puts share it.
        if (lineValues == null) {
            lineValues = new LineValueMap();
            owner.alignmentValues = lineValues;
        }

        // The key is found by a linear search over keys.
        int index = ArrayHelpers.indexOf((FloatLaneTransform[]) lineValues.keys, alignmentLine);
        if (index < 0) {
            int size = lineValues.size;
            FloatLaneTransform[] keys = (FloatLaneTransform[]) lineValues.keys;
            // The keys, values and flags arrays are grown together by doubling, so one index
            // refers to the same entry in all three.
            if (size == keys.length) {
                int newSize = size * 2;
                lineValues.keys = (FloatLaneTransform[]) Arrays.copyOf(keys, newSize);
                lineValues.values = Arrays.copyOf((float[]) lineValues.values, newSize);
                lineValues.flags = Arrays.copyOf((byte[]) lineValues.flags, newSize);
            }
            ((FloatLaneTransform[]) lineValues.keys)[size] = alignmentLine;
            ((byte[]) lineValues.flags)[size] = (byte) 3;
            ((float[]) lineValues.values)[size] = position;
            lineValues.size++;
        } else {
            float[] values = (float[]) lineValues.values;
            // An equal position changes flag 2 to 0 and leaves any other flag alone; a different
            // position stores the value and sets flag 1.
            if (values[index] == position) {
                byte[] flags = (byte[]) lineValues.flags;
                if (flags[index] == 2) {
                    flags[index] = (byte) 0;
                }
            } else {
                values[index] = position;
                ((byte[]) lineValues.flags)[index] = 1;
            }
        }
    }
}
