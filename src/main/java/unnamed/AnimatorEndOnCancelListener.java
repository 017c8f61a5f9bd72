package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that calls {@link Animator#end()} when the animation is cancelled.
 */
public final class AnimatorEndOnCancelListener extends AnimatorListenerAdapter {

  @Override
  public final void onAnimationCancel(Animator animation) {
    // Ending here leaves a cancelled animation in its ended state as well.
    animation.end();
  }

}
