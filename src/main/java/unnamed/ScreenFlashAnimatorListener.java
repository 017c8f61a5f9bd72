/*
 * An animator listener that logs a debug line and runs the stored EndAction when the animation
 * ends; the cancel, repeat and start callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
   public final EndAction endAction;

   public ScreenFlashAnimatorListener(EndAction endAction) {
      this.endAction = endAction;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AnalyticsLogger.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
      // Android's Animator also calls onAnimationEnd after a cancel, so the end action runs in
      // that case too.
      this.endAction.run();
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
