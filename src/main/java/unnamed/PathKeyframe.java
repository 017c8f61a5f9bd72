package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

/**
 * A point keyframe that moves along a curve: the path runs from the start point to the end point
 * through the keyframe's path control points.
 */
public class PathKeyframe extends Keyframe {
    public Path path;
    public final Keyframe pointKeyframe;

    public PathKeyframe(LottieComposition composition, Keyframe keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.pointKeyframe = keyframe;
        createPath();
    }

    /**
     * Builds the path once both ends are known. Equal ends give no path, so the value stays at the
     * start point.
     */
    public final void createPath() {
        PointF start = (PointF) this.startValue;
        PointF end = (PointF) this.endValue;
        if (start != null && end != null && !start.equals(end.x, end.y)) {
            this.path = Utils.createPath(start, end, this.pointKeyframe.pathStartPoint, this.pointKeyframe.pathEndPoint);
        }
    }
}
