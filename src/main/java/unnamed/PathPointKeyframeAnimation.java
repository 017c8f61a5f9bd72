/*
 * Animates a point along a keyframe's path: for a progress fraction it returns the position at
 * that fraction of the path length. A value callback can override the result, and a keyframe
 * without a path yields its start value. The PathMeasure is rebound only when the keyframe
 * changes. The returned PointF is one shared instance reused on every call, so callers must copy
 * it to keep a value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointKeyframeAnimation extends KeyframeAnimationBase {
    public final float[] pos;
    public final PointF point;
    public final float[] tan;
    public final PathMeasure measure = new PathMeasure();
    /**
     * Keyframe whose path is currently loaded into measure, compared by reference.
     */
    public PathKeyframeEntry lastPath;

    public PathPointKeyframeAnimation(ArrayList arrayList) {
        super(arrayList);
        this.point = new PointF();
        this.pos = new float[2];
        this.tan = new float[2];
    }

    @Override
    public final Object getValue(KeyframeEntry entry, float f) {
        PathKeyframeEntry keyframe = (PathKeyframeEntry) entry;
        Path path = keyframe.path;
        KeyframeValueCallback callback = this.valueCallback;
        // The callback is consulted only for keyframes with an end frame. A null result falls
        // through to the path computation.
        if (callback != null && entry.endFrame != null) {
            PointF pointF = (PointF) callback.computeValue(keyframe.startFrame, keyframe.endFrame, (PointF) keyframe.startValue, (PointF) keyframe.endValue, linearProgress(), f, progress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) entry.startValue;
        }
        // Skipping setPath while the same keyframe repeats avoids measuring the path again on
        // every frame.
        if (this.lastPath != keyframe) {
            this.measure.setPath(path, false);
            this.lastPath = keyframe;
        }
        PathMeasure pathMeasure = this.measure;
        float length = pathMeasure.getLength();
        // Progress scales the length: for a path of length 200 and f of 0.25, the position is read
        // at distance 50.
        float f2 = f * length;
        float[] fArr = this.pos;
        float[] fArr2 = this.tan;
        pathMeasure.getPosTan(f2, fArr, fArr2);
        PointF pointF2 = this.point;
        pointF2.set(fArr[0], fArr[1]);
        // extrapolate along the tangent outside the path
        if (f2 < 0.0f) {
            // Before the start, f2 is negative, so the point moves back along the tangent by that
            // distance. Past the end, it moves forward by the overshoot f2 - length.
            pointF2.offset(fArr2[0] * f2, fArr2[1] * f2);
        } else if (f2 > length) {
            pointF2.offset(fArr2[0] * (f2 - length), fArr2[1] * (f2 - length));
        }
        return pointF2;
    }
}
