/*
 * Shared singleton that forwards reverse and seek calls to an AnimatorSet, calling getClass first
 * so a null set throws at once.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetController {
   public static final AnimatorSetController instance = new AnimatorSetController();

   public final void reversePlayback(AnimatorSet set) {
      set.getClass();
      set.reverse();
   }

   public final void setPlayTime(AnimatorSet set, long playTime) {
      set.getClass();
      set.setCurrentPlayTime(playTime);
   }
}
