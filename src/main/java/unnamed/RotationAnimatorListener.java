/*
 * Steps a repeating trim-and-rotation animation: each repeat commits the finished segment as the
 * new start state and advances the color, while onAnimationStart resets the rotation count to
 * zero.
 */
package unnamed;

import android.animation.Animator;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final AnimatedDrawable owner;
    public final AnimationState state;

    public RotationAnimatorListener(AnimatedDrawable owner, AnimationState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AnimatedDrawable homeScreenController = this.owner;
        AnimationState vectorUpdate = this.state;
        // Applies the end of the segment, then copies the trims and rotation into the starting
        // fields so the next repeat continues from where this one stopped.
        homeScreenController.applyTransformation(1.0f, vectorUpdate, true);
        vectorUpdate.startingStartTrim = vectorUpdate.startTrim;
        vectorUpdate.startingEndTrim = vectorUpdate.endTrim;
        vectorUpdate.startingRotation = vectorUpdate.rotation;
        // Colors cycle by modulo, so with 3 colors index 2 wraps to 0.
        vectorUpdate.setColorIndex((vectorUpdate.colorIndex + 1) % vectorUpdate.colors.length);
        // When finishing was requested, the animator is restarted with a 1332 ms duration and the
        // arrow is hidden, instead of counting another rotation.
        if (homeScreenController.finishing) {
            homeScreenController.finishing = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (vectorUpdate.showArrow) {
                vectorUpdate.showArrow = false;
                return;
            }
            return;
        }
        homeScreenController.rotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.rotationCount = 0.0f;
    }
}
