/*
 * Animates a zoom from fromScale to toScale around a fixed centre, one step per post. Each step
 * takes the time since construction over the animator's zoom duration and eases it with the
 * animator's interpolator. It then passes the gesture listener a scale relative to the current
 * one.
 */
package unnamed;

public final class InterpolatedFrameRunnable implements Runnable {
    public final FrameAnimator animator;
    public final float fromScale;
    public final float toScale;
    public final float centreX;
    public final float centreY;
    public final long startTime;

    public InterpolatedFrameRunnable(FrameAnimator animator, float fromScale, float toScale, float centreX, float centreY) {
        this.animator = animator;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.centreX = centreX;
        this.centreY = centreY;
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void run() {
        float elapsed = (System.currentTimeMillis() - startTime) * 1.0F;
        FrameAnimator animator = this.animator;
        // Progress is capped at 1: 120 ms into a 200 ms zoom gives 0.6, and anything past 200 ms
        // stays 1.
        float min = Math.min(1.0F, elapsed / animator.zoomDuration);
        float interpolation = animator.interpolator.getInterpolation(min);
        float from = fromScale;
        // Dividing by the current scale gives onScale a factor relative to what is shown now, not
        // an absolute scale.
        float scale = FloatMath.interpolate(toScale, from, interpolation, from) / animator.getScale();
        animator.gestureListener.onScale(scale, centreX, centreY, 0.0F, 0.0F);
        // keep stepping roughly once per frame until the animation completes
        if (interpolation < 1.0F) {
            animator.imageView.postDelayed(this, 16L);
        }
    }
}
