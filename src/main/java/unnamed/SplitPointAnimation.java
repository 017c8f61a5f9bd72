/*
 * Animates a 2D point whose x and y come from two float keyframe animations driven by the same
 * progress. setProgress pushes progress to both, caches their values in currentPoint and notifies
 * listeners. getValue then builds the point, and an optional xPath or yPath callback may override
 * either coordinate from its current keyframe. The returned PointF is a reused field, so its
 * contents change on later calls.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends BaseKeyframeAnimation {
    public final PointF currentPoint;
    public final PointF resultPoint;
    public TaggedHolder2 xPath;
    public final KeyframeAnimation xAnimation;
    public TaggedHolder2 yPath;
    public final KeyframeAnimation yAnimation;

    public SplitPointAnimation(KeyframeAnimation keyframeAnimation, KeyframeAnimation keyframeAnimation2) {
        // Holds no keyframes of its own, because the x and y animations carry them.
        super(Collections.EMPTY_LIST);
        this.currentPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimation = keyframeAnimation;
        this.yAnimation = keyframeAnimation2;
        // Seeds currentPoint from both animations at the inherited progress value.
        setProgress(this.progress);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValue() {
        return computePoint();
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValueAt(Keyframe keyframe, float f) {
        // Ignores the keyframe and progress arguments and returns the same combined point as
        // getValue.
        return computePoint();
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        // Both animations must yield Float values, or the casts throw.
        this.currentPoint.set(((Float) this.xAnimation.getValue()).floatValue(), ((Float) this.yAnimation.getValue()).floatValue());
        // Every listener is notified on each call, by index, whether or not the point moved.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public final PointF computePoint() {
        Float f = null;
        Float f2 = null;
        if (this.xPath != null) {
            Keyframe keyframe = this.xAnimation.keyframes.getCurrentKeyframe();
            if (keyframe != null) {
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                // A keyframe without endFrame uses startFrame for both ends. The callback receives
                // the frame span, the keyframe's values, and the x animation's start, end and
                // current progress.
                f2 = (Float) this.xPath.populateConfig(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, this.xAnimation.getStartProgress(), this.xAnimation.getEndProgress(), this.xAnimation.progress);
            }
        }
        if (this.yPath != null) {
            Keyframe keyframe2 = this.yAnimation.keyframes.getCurrentKeyframe();
            if (keyframe2 != null) {
                Float endFrame2 = keyframe2.endFrame;
                float startFrame2 = keyframe2.startFrame;
                f = (Float) this.yPath.populateConfig(startFrame2, endFrame2 == null ? startFrame2 : endFrame2.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, this.yAnimation.getStartProgress(), this.yAnimation.getEndProgress(), this.yAnimation.progress);
            }
        }
        // No xPath, no current keyframe, or a callback that returns null all fall back to the
        // cached x.
        if (f2 == null) {
            // y is set to 0 only as a placeholder, because the next step always replaces it.
            this.resultPoint.set(this.currentPoint.x, 0.0f);
        } else {
            this.resultPoint.set(f2.floatValue(), 0.0f);
        }
        // The y override follows the same fallback rule as x, using the cached y.
        if (f == null) {
            this.resultPoint.set(this.resultPoint.x, this.currentPoint.y);
        } else {
            this.resultPoint.set(this.resultPoint.x, f.floatValue());
        }
        // The same PointF object is returned every call, so a caller must copy it to keep a value
        // past the next update.
        return this.resultPoint;
    }
}
