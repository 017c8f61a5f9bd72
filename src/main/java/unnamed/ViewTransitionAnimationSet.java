/*
 * Runs one wrapped animation on a child and ends the parent's view transition for that child only
 * once the animation has stopped. The constructor posts this runnable. run posts itself again
 * while the animation is unfinished and getTransformation was called since the last run; otherwise
 * it ends the transition. When getTransformation sees the animation finish, it schedules run
 * through a pre-draw listener on the parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimationSet extends AnimationSet implements Runnable {
    public boolean animationFinished;
    public final View child;
    public final ViewGroup parent;
    public boolean postPending;
    public boolean viewTransitionEnded;

    public ViewTransitionAnimationSet(Animation animation, ViewGroup viewGroup, View view) {
        // false lets the added animation keep its own interpolator.
        super(false);
        this.postPending = true;
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.postPending = true;
        boolean z = this.animationFinished;
        boolean z2 = true;
        if (z) {
            if (this.viewTransitionEnded) {
                z2 = false;
            }
            // After finishing, true keeps the set alive until the transition has been ended; from
            // then on it returns false.
            return z2;
        }
        if (!super.getTransformation(j, transformation)) {
            this.animationFinished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.postPending = true;
        boolean z = this.animationFinished;
        boolean z2 = true;
        if (z) {
            if (this.viewTransitionEnded) {
                z2 = false;
            }
            return z2;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.animationFinished = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // postPending stays false when no getTransformation call came between two runs, and that
        // also ends the transition.
        if (!this.animationFinished && this.postPending) {
            this.postPending = false;
            this.parent.post(this);
        } else {
            this.parent.endViewTransition(this.child);
            this.viewTransitionEnded = true;
        }
    }
}
