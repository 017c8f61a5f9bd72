/*
 * Static helpers for scrolling and views: int and float clamping, a check that lets an EdgeEffect
 * absorb a fling, a parent lookup that falls back to a view tag, and a bulk copy from a ByteBuffer
 * into a segmented buffer.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import com.garvivel.android.messenger.R;

import java.nio.ByteBuffer;
import androidx.compose.ui.Modifier;

public abstract class ViewHelpers {

    public static final int NO_FLAGS = 0;

    /**
     * Lower bound is tested first, so clampFloat(-1, 0, 1) returns 0 and clampFloat(2, 0, 1)
     * returns 1.
     */
    public static float clampFloat(final float intValue, final float minValue, final float maxValue) {
        if (intValue < minValue) return minValue;
        if (intValue > maxValue) return maxValue;
        return intValue;
    }

    /**
     * Same order as clampFloat: clampInt(15, 0, 10) returns 10, and a value inside the range comes
     * back unchanged.
     */
    public static int clampInt(final int intValue, final int minValue, final int maxValue) {
        if (intValue < minValue) return minValue;
        if (intValue > maxValue) return maxValue;
        return intValue;
    }

    public static float absorbEdgeVelocity(EdgeEffect edgeEffect, float edgeEffectVelocity, float maxVelocity, Density density) {
        // Only the speed matters for the distance test; the sign is kept for the value passed to
        // onAbsorb and the value returned.
        float velocity = Math.abs(edgeEffectVelocity);
        double splineDecel = Math.log(velocity * 0.35f / (FlingConstants.scrollFriction * (double) (density.density() * 386.0878f * 160f * 0.84f)));
        // Projected fling distance: the same friction-scaled factor times exp(decelerationRate /
        // inflexionFactor times the log from the line above).
        float traversedDistance = (float) (
                FlingConstants.scrollFriction * (double) (density.density() * 386.0878f * 160f * 0.84f) *
                        Math.exp(FlingConstants.decelerationRate / FlingConstants.inflexionFactor * splineDecel));

        float distance;
        if (Build.VERSION.SDK_INT >= 31) {
            // Below API 31 the distance is taken as 0, so the test below compares against 0.
            distance = FrameworkCompat.getDistance(edgeEffect);
        } else {
            distance = 0f;
        }

        // If the projected distance fits within maxVelocity times the current edge distance, the
        // effect absorbs the velocity and the velocity is returned unchanged; otherwise 0 is
        // returned and the effect is not touched.
        if (traversedDistance <= maxVelocity * distance) {
            int verticalIntVelocity = MathUtil.toInt(edgeEffectVelocity);
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(verticalIntVelocity);
            } else {
                // On older platforms the effect absorbs only when it has finished its current
                // animation.
                if (edgeEffect.isFinished()) {
                    edgeEffect.onAbsorb(verticalIntVelocity);
                }
            }
            return edgeEffectVelocity;
        } else {
            return 0;
        }
    }

    public static final ViewParent getParentOrDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) return parent;
        // A view outside the hierarchy may carry a substitute parent as a tag
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) return (ViewParent) tag;
        // Null when the view has no parent and the tag is missing or is not a ViewParent.
        return null;
    }

    public static final void writeFrom(SegmentedBuffer target, ByteBuffer source) {
        int count;
        // Copy into the tail segment until the source is drained
        for (int remaining = source.remaining(); remaining > 0; remaining -= count) {
            BufferSegment tail = target.writableSegment(1);
            byte[] data = tail.data;
            int limit = tail.limit;
            // Limited by free space in the tail; for example, an array of 8192 bytes with limit
            // 100 and 10000 bytes remaining gives 8092, and the other 1908 bytes go in a later
            // pass.
            count = Math.min(remaining, data.length - limit);
            source.get(data, limit, count);
            // A one-byte write is counted without the range check.
            if (count == 1) {
                tail.limit += count;
                target.size += (long) count;
            } else {
                // Rejects a count outside 0 to the tail's remaining capacity before any size is
                // updated.
                if (count < 0 || count > tail.remainingCapacity()) {
                    String message = StringHelpers.buildWithInt(count, "Invalid number of bytes written: ", ". Should be in 0..")
                            .append(tail.remainingCapacity())
                            .toString();
                    throw new IllegalStateException(message);
                }
                if (count != 0) {
                    tail.limit += count;
                    target.size += (long) count;
                } else if (SegmentUtil.isEmpty(tail)) {
                    target.recycleTail();
                }
            }
        }
    }

}
