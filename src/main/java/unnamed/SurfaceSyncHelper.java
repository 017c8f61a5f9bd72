/*
 * Keeps one SurfaceSyncGroup between startSync, which adds the view's root surface control, runs
 * the callback and applies a transaction on the next draw, and completeSync, which marks the group
 * ready and drops it.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {

    public SurfaceSyncGroup syncGroup;

    public final void startSync(SurfaceView surfaceView, EncoderSetupErrorHandler drawingFinished) {
        AttachedSurfaceControl surfaceControl2 = surfaceView.getRootSurfaceControl();
        // A view with no root surface control gets no group, so a later completeSync does nothing.
        if (surfaceControl2 == null) {
            return;
        }

        var syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        this.syncGroup = syncGroup;

        Preconditions4.checkState(
                syncGroup.add(surfaceControl2, new DelayedRunnable(2))
        );
        drawingFinished.run();
        surfaceControl2.applyTransactionOnDraw(TransactionFactory.newTransaction());
    }

    public final void completeSync() {
        if (syncGroup != null) {
            syncGroup.markSyncReady();
            syncGroup = null;
        }
    }
}
