/*
 * Turns image load-start and error callbacks into calls of two optional no-argument functions and
 * ignores the drawable passed in. Either function may be null, which makes its event do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public final class DrawableListener extends ImageListenerBase {
   public final Function0 loadingTarget;
   public final Function0 errorTarget;

   public DrawableListener(Function0 loadingTarget, Function0 errorTarget) {
      this.loadingTarget = loadingTarget;
      this.errorTarget = errorTarget;
   }

   @Override
   public final void onError(Drawable drawable) {
      Function0 errorTarget = this.errorTarget;
      if (errorTarget != null) {
         errorTarget.invoke();
      }

   }

   @Override
   public final void onLoadStart(Drawable drawable) {
      Function0 loadingTarget = this.loadingTarget;
      if (loadingTarget != null) {
         loadingTarget.invoke();
      }

   }
}
