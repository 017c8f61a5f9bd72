/*
 * Moves a view to a final translation while a scene transition and its animator run, and keeps the
 * view's screen position in a tag on the transition view. The constructor takes any stored
 * position and clears the tag. A pause records the current screen position and translation, then
 * jumps to the end translation, and a resume puts the saved translation back. Cancelling jumps to
 * the end and keeps the tag set; a normal end clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garvivel.android.messenger.R;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final View view;
    public final View transitionView;
    public final float endX;
    public final float endY;
    public boolean canceled;
    public int[] savedPosition;
    public float savedX;
    public float savedY;

    public TranslationAnimatorListener(View view, View transitionView, float endX, float endY) {
        super();
        this.view = view;
        this.transitionView = transitionView;
        this.endX = endX;
        this.endY = endY;
        // The tag is read and then cleared, so the position is used by this listener only once.
        Object tag = this.transitionView.getTag(R.id.transition_position);
        this.savedPosition = (int[]) tag;
        if (tag != null) {
            this.transitionView.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public void onTransitionBegin(SceneTransition transition) {
        throw null;
    }

    @Override
    public void onTransitionPause(SceneTransition transition) {
        View view = this.view;
        int[] savedPosition = this.savedPosition;
        if (savedPosition == null) {
            // The array is made only when none was stored earlier, and is then reused on later
            // pauses.
            savedPosition = new int[2];
            this.savedPosition = savedPosition;
        }

        view.getLocationOnScreen(savedPosition);
        // Putting the position back on the tag lets the next listener built for this transition
        // view start from it.
        this.transitionView.setTag(R.id.transition_position, this.savedPosition);
        this.savedX = view.getTranslationX();
        this.savedY = view.getTranslationY();
        // The translation is saved before it is overwritten, so onTransitionResume can restore it.
        view.setTranslationX(this.endX);
        view.setTranslationY(this.endY);
    }

    @Override
    public void onTransitionFinish(SceneTransition transition) {
        throw null;
    }

    @Override
    public void onTransitionStart(SceneTransition transition) {
    }

    @Override
    public void onTransitionEnd(SceneTransition transition) {
        // After a cancel the tag is left in place, keeping the recorded position for later use.
        if (!this.canceled) {
            this.transitionView.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public void onTransitionCancel(SceneTransition transition) {
        this.canceled = true;
        this.view.setTranslationX(this.endX);
        this.view.setTranslationY(this.endY);
    }

    @Override
    public void onTransitionResume(SceneTransition transition) {
        this.view.setTranslationX(this.savedX);
        this.view.setTranslationY(this.savedY);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.canceled = true;
        this.view.setTranslationX(this.endX);
        this.view.setTranslationY(this.endY);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed run leaves the translation as the animator set it; only a forward run snaps
        // to the end values.
        if (!isReverse) {
            this.view.setTranslationX(this.endX);
            this.view.setTranslationY(this.endY);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Treats a plain end as a forward end.
        this.onAnimationEnd(animator, false);
    }
}
