package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Forwards the load-start and error events to optional callbacks. The drawable is not passed on.
 */
public final class DrawableListener extends ImageListenerBase {
   public final Callback2 loadingTarget;
   public final Callback2 errorTarget;

   public DrawableListener(Callback2 loadingTarget, Callback2 errorTarget) {
      this.loadingTarget = loadingTarget;
      this.errorTarget = errorTarget;
   }

   @Override
   public final void onError(Drawable drawable) {
      // Either callback may be null, and its event is then ignored.
      Callback2 errorTarget = this.errorTarget;
      if (errorTarget != null) {
         errorTarget.invoke();
      }

   }

   @Override
   public final void onLoadStart(Drawable drawable) {
      Callback2 loadingTarget = this.loadingTarget;
      if (loadingTarget != null) {
         loadingTarget.invoke();
      }

   }
}
