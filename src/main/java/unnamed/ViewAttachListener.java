/*
 * One-shot attach listener with two modes. Mode 0 holds the activity only through a weak reference
 * and, on attach, registers the activity's window token with the registry. Mode 1 adds the overlay
 * at index 0 of the group on the first attach or detach. Every path except mode 0's detach
 * unregisters the listener from the view.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
   public final int mode;
   public final Object owner;
   public final Object payload;

   public ViewAttachListener(WindowTokenRegistry registry, Activity activity) {
      this.mode = 0;
      // A null registry fails here rather than later on attach.
      registry.getClass();
      this.owner = registry;
      this.payload = new WeakReference<>(activity);
   }

   public ViewAttachListener(ViewGroup group, OverlayView overlay) {
      this.mode = 1;
      this.owner = group;
      this.payload = overlay;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      int currentMode = this.mode;
      Object target = this.payload;
      Object holder = this.owner;
      switch (currentMode) {
         case 0:
            view.getClass();
            // Removed before the lookup, so registration is tried only on the first attach, even
            // if no token is available yet.
            view.removeOnAttachStateChangeListener(this);
            Activity activity = (Activity)((WeakReference)target).get();
            Window window;
            WindowManager.LayoutParams attributes;
            IBinder token;
            if (activity != null && (window = activity.getWindow()) != null
                  && (attributes = window.getAttributes()) != null) {
               token = attributes.token;
            } else {
               token = null;
            }

            if (activity != null && token != null) {
               ((WindowTokenRegistry)holder).register(token, activity);
            }
            return;
         // Index 0 puts the overlay first among the group's children, so by default it draws
         // beneath the others.
         default:
            ((ViewGroup)holder).addView((OverlayView)target, 0);
            view.removeOnAttachStateChangeListener(this);
            return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.mode) {
      case 0:
         view.getClass();
         break;
      default:
         ((ViewGroup)this.owner).addView((OverlayView)this.payload, 0);
         view.removeOnAttachStateChangeListener(this);
      }

   }
}
