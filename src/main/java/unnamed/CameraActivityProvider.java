package unnamed;

import com.garvivel.messenger.camera.CameraActivity;
import kotlin.jvm.functions.Function0;

/**
 * Supplier for a camera activity: kind 0 gives the ViewModel factory, 1 the store, and anything
 * else the creation extras.
 */
public final class CameraActivityProvider implements Function0 {
   public final int kind;
   public final CameraActivity activity;

   public CameraActivityProvider(CameraActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CameraActivity activity = this.activity;
      switch(kind) {
      case 0:
         return activity.getDefaultViewModelProviderFactory();
      case 1:
         return activity.getViewModelStore();
      // Any value other than 0 or 1 lands here.
      default:
         return activity.getDefaultViewModelCreationExtras();
      }
   }
}
