/*
 * Applies each frame of a ValueAnimator to an AlphaTargets instance, and the constructor's mode
 * decides how the animated Float is used. Modes 1 and 2 pass the value to the targets'
 * setProgress. Every other mode writes it as the alpha of the header, body, footer and icon views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final AlphaTargets targets;

  public AlphaAnimatorListener(AlphaTargets targets, int mode) {
    this.mode = mode;
    this.targets = targets;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    int mode = this.mode;
    AlphaTargets targets = this.targets;
    // Every branch unboxes the animated value from Float, so the animator must produce floats or
    // the cast throws ClassCastException.
    switch (mode) {
    case 0: {
      float alpha = (Float) animator.getAnimatedValue();
      View headerView = targets.headerView;
      if (headerView != null) {
         headerView.setAlpha(alpha);
      }

      View bodyView = targets.bodyView;
      if (bodyView != null) {
         bodyView.setAlpha(alpha);
      }

      View footerView = targets.footerView;
      if (footerView != null) {
         footerView.setAlpha(alpha);
      }

      View iconView = targets.iconView;
      if (iconView != null) {
         iconView.setAlpha(alpha);
      }
      return;
    }
    case 1:
      targets.setProgress((Float) animator.getAnimatedValue());
      return;
    case 2:
      targets.setProgress((Float) animator.getAnimatedValue());
      return;
    // This branch does the same as mode 0. Each of the four views is faded only when it is
    // non-null, so a target with only some views set still animates those.
    default: {
      float alpha = (Float) animator.getAnimatedValue();
      View headerView = targets.headerView;
      if (headerView != null) {
         headerView.setAlpha(alpha);
      }

      View bodyView = targets.bodyView;
      if (bodyView != null) {
         bodyView.setAlpha(alpha);
      }

      View footerView = targets.footerView;
      if (footerView != null) {
         footerView.setAlpha(alpha);
      }

      View iconView = targets.iconView;
      if (iconView != null) {
         iconView.setAlpha(alpha);
      }
      return;
    }
    }
  }
}
