/*
 * Logs whether a PixelCopy request for a preview bitmap succeeded, then releases the semaphore so
 * the thread waiting on it can continue.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Semaphore semaphore = this.semaphore;
        // 0 is PixelCopy.SUCCESS; any other code is logged as a failure, and the release below
        // runs on both paths.
        if (copyResult == 0) {
            AnalyticsLogger.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            AnalyticsLogger.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
        semaphore.release();
    }
}
