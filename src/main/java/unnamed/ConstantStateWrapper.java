/*
 * Drawable.ConstantState with two modes chosen by the constructor. Kind 0 wraps another
 * ConstantState and puts a new WrappedDrawable around each drawable it creates. Kind 1 holds a
 * SharedStateDrawable and returns that same instance. Theme and configuration queries go to the
 * wrapped state for kind 0 and use the platform defaults for kind 1.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
   public final int kind;
   public final Object wrapped;

   public ConstantStateWrapper(Drawable.ConstantState state) {
      this.kind = 0;
      this.wrapped = state;
   }

   public ConstantStateWrapper(SharedStateDrawable drawable) {
      this.kind = 1;
      this.wrapped = drawable;
   }

   @Override
   public boolean canApplyTheme() {
      int currentKind = this.kind;
      if (currentKind != 0) {
         return super.canApplyTheme();
      } else {
         return ((Drawable.ConstantState)this.wrapped).canApplyTheme();
      }
   }

   @Override
   public final int getChangingConfigurations() {
      int currentKind = this.kind;
      if (currentKind != 0) {
         return 0;
      } else {
         return ((Drawable.ConstantState)this.wrapped).getChangingConfigurations();
      }
   }

   @Override
   public final Drawable newDrawable() {
      int currentKind = this.kind;
      Object state = this.wrapped;
      WrappedDrawable wrapper;
      switch (currentKind) {
         case 0:
            wrapper = new WrappedDrawable((Drawable)null, 0);
            wrapper.inner = ((Drawable.ConstantState)state).newDrawable();
            // Sends the inner drawable's invalidate and schedule requests to wrapper.callback.
            wrapper.inner.setCallback(wrapper.callback);
            break;
         default:
            // Any non-zero kind returns the held drawable itself, so every caller shares one
            // instance.
            return (SharedStateDrawable)state;
      }

      return (Drawable)wrapper;
   }

   @Override
   public Drawable newDrawable(Resources resources) {
      int currentKind = this.kind;
      if (currentKind != 0) {
         // The platform default calls newDrawable(), so kind 1 also returns the shared instance
         // here.
         return super.newDrawable(resources);
      } else {
         WrappedDrawable wrapper = new WrappedDrawable((Drawable)null, 0);
         wrapper.inner = ((Drawable.ConstantState)this.wrapped).newDrawable(resources);
         wrapper.inner.setCallback(wrapper.callback);
         return wrapper;
      }
   }

   @Override
   public Drawable newDrawable(Resources resources, Resources.Theme theme) {
      int currentKind = this.kind;
      if (currentKind != 0) {
         // Through the platform defaults this also ends at newDrawable() and returns the shared
         // instance.
         return super.newDrawable(resources, theme);
      } else {
         WrappedDrawable wrapper = new WrappedDrawable((Drawable)null, 0);
         wrapper.inner = ((Drawable.ConstantState)this.wrapped).newDrawable(resources, theme);
         wrapper.inner.setCallback(wrapper.callback);
         return wrapper;
      }
   }
}
