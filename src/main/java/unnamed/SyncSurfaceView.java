/*
 * SurfaceView that releases a pending SurfaceSyncGroup once it has drawn. On API 34 only, each
 * dispatchDraw marks the group held in the shared Compose state as ready and then clears that
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SyncSurfaceView extends SurfaceView {
   public final MutableState pendingSyncGroup;

   public SyncSurfaceView(Context context, MutableState pendingSyncGroup) {
      super(context);
      this.pendingSyncGroup = pendingSyncGroup;
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      // Throws NullPointerException on a null canvas.
      canvas.getClass();
      super.dispatchDraw(canvas);
      if (Build.VERSION.SDK_INT == 34) {
         MutableState state = this.pendingSyncGroup;
         SurfaceSyncGroup syncGroup = (SurfaceSyncGroup)state.getValue();
         if (syncGroup != null) {
            syncGroup.markSyncReady();
         }

         // The state is cleared even when it held no group, so a later draw does not mark the same
         // group ready again.
         state.setValue(null);
      }

   }
}
