/*
 * Applies one frame of a floating action button transition, reading the ValueAnimator's current
 * Float value and interpolating the host's button between captured start and end values. Alpha, X
 * and Y scale, elevation and the icon matrix are each set from that one value. The elevation is
 * both stored on the host and used to rebuild the shared Matrix before that Matrix is applied as
 * the image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endElevation;
    /**
     * Shared by both axes, so X and Y may start apart but always end at the same scale.
     */
    public final float endScale;
    public final FabHost host;
    public final Matrix matrix;
    public final float startAlpha;
    public final float startElevation;
    public final float startScaleX;
    public final float startScaleY;

    public FabAnimatorUpdateListener(FabHost fabHost, float startAlpha2, float endAlpha2, float startScaleX2, float endScale2, float startScaleY2, float startElevation2, float endElevation2, Matrix matrix2) {
        this.host = fabHost;
        this.startAlpha = startAlpha2;
        this.endAlpha = endAlpha2;
        this.startScaleX = startScaleX2;
        this.endScale = endScale2;
        this.startScaleY = startScaleY2;
        this.startElevation = startElevation2;
        this.endElevation = endElevation2;
        this.matrix = matrix2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must be set up with float values, because any other animated type fails
        // this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FabHost fabHost = this.host;
        FloatingActionButton source = fabHost.source;
        source.setAlpha(InterpolationUtils.lerpWithinRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        float startScaleX2 = this.startScaleX;
        float endScale2 = this.endScale;
        source.setScaleX(InterpolationUtils.lerp(startScaleX2, endScale2, floatValue));
        source.setScaleY(InterpolationUtils.lerp(this.startScaleY, endScale2, floatValue));
        fabHost.currentElevation = InterpolationUtils.lerp(this.startElevation, this.endElevation, floatValue);
        float lerp = InterpolationUtils.lerp(this.startElevation, this.endElevation, floatValue);
        Matrix matrix2 = this.matrix;
        fabHost.updateMatrix(lerp, matrix2);
        source.setImageMatrix(matrix2);
    }
}
