/*
 * Passes ImageReader's image-available callback to an executor as DispatchTask kind 1 with the
 * owner and listener. The closed check and the submission happen together under the owner's lock,
 * so no task is queued after the owner has been marked closed under that lock.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageListener listener;
    public final Executor executor;

    public final ImageReaderState owner;

    public ImageAvailableDispatcher(ImageReaderState owner, Executor executor, ImageListener callback) {
        this.owner = owner;
        this.executor = executor;
        this.listener = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderState cameraCaptureSession = this.owner;
        Executor executor = this.executor;
        ImageListener cameraCaptureSessionStateCallback = this.listener;
        synchronized (cameraCaptureSession.lock) {
            if (!cameraCaptureSession.closed) {
                executor.execute(new DispatchTask(1, cameraCaptureSession, cameraCaptureSessionStateCallback));
            }
        }
    }
}
