/*
 * Fans out video frame metadata and camera motion callbacks to two listeners per kind: an internal
 * one taken from a SphericalGLSurfaceView and an external one. handleMessage fills the slots.
 * Messages 7 and 8 set the external listeners, and 10000 sets or clears both internal ones from
 * the view. Each callback goes to the internal listener first, then the external one, skipping
 * empty slots.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class CompositeVideoListener implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessageTarget {
    /**
     * External listeners, replaced by messages 7 and 8; a null message object empties the slot.
     */
    public VideoFrameMetadataListener videoFrameMetadataListener;
    public CameraMotionListener cameraMotionListener;
    /**
     * Internal listeners taken from the current spherical view; both are null when no view is set.
     */
    public VideoFrameMetadataListener internalVideoFrameMetadataListener;
    public CameraMotionListener internalCameraMotionListener;

    @Override
    public final void onCameraMotion(long j, float[] fArr) {
        // Forwarding order is fixed in all three callbacks: internal before external.
        CameraMotionListener listener = this.internalCameraMotionListener;
        if (listener != null) {
            listener.onCameraMotion(j, fArr);
        }
        CameraMotionListener listener2 = this.cameraMotionListener;
        if (listener2 != null) {
            listener2.onCameraMotion(j, fArr);
        }
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionListener listener = this.internalCameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
        CameraMotionListener listener2 = this.cameraMotionListener;
        if (listener2 != null) {
            listener2.onCameraMotionReset();
        }
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long j, long j2, Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener listener = this.internalVideoFrameMetadataListener;
        if (listener != null) {
            listener.onVideoFrameAboutToBeRendered(j, j2, format, mediaFormat);
        }
        VideoFrameMetadataListener listener2 = this.videoFrameMetadataListener;
        if (listener2 != null) {
            listener2.onVideoFrameAboutToBeRendered(j, j2, format, mediaFormat);
        }
    }

    // Message 7 sets the frame metadata listener, 8 the camera motion listener, 10000 the spherical view
    @Override
    public final void handleMessage(int i, Object obj) {
        // Any other message type is ignored and leaves all four slots as they were.
        if (i != 7) {
            if (i == 8) {
                this.cameraMotionListener = (CameraMotionListener) obj;
                return;
            } else if (i != 10000) {
                return;
            } else {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) obj;
                // A null view clears both internal slots, so a previously set view's listeners get
                // no further frames or motion.
                if (surfaceView == null) {
                    this.internalVideoFrameMetadataListener = null;
                    this.internalCameraMotionListener = null;
                    return;
                }
                this.internalVideoFrameMetadataListener = surfaceView.getVideoFrameMetadataListener();
                this.internalCameraMotionListener = surfaceView.getCameraMotionListener();
                return;
            }
        }
        this.videoFrameMetadataListener = (VideoFrameMetadataListener) obj;
    }
}
