/*
 * Adapts camera, video and window callbacks into one Consumer: first and second carry the objects
 * each handler captures, and the accepted value is the event. Kind 0 releases a surface and its
 * texture. Kinds 1 and 2 close a surface output and detach its surface from the processor's GL
 * renderer. Kind 3 records an encoder's first error, and any other kind forwards fresh layout info
 * for an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.video.internal.encoder.EncodeException;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.util.Consumer;

// Runs one of several callbacks, chosen by kind, on the accepted value.
public final class TaggedConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                SurfaceResult it = (SurfaceResult) o;
                // The result value is not read; both objects are released whatever it holds.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1: {
                SurfaceEffectProcessor processor = (SurfaceEffectProcessor) first;
                SurfaceOutputHandle captureSession = (SurfaceOutputHandle) second;
                SurfaceOutputEvent event = (SurfaceOutputEvent) o;
                // The handle is closed first, then its surface is taken out of the processor's map
                // by remove.
                captureSession.close();
                Surface surfaceOrNullInThisSession = (Surface) processor.outputSurfaces.remove(captureSession);
                // A handle with no surface in the map needs no renderer work.
                if (surfaceOrNullInThisSession != null) {
                    GlRenderer renderer = processor.renderer;
                    // The renderer is checked to be initialized and on its GL thread before the
                    // surface is unregistered.
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    renderer.unregisterOutputSurface(surfaceOrNullInThisSession, true);
                    return;
                }
                return;
            }
            case 2: {
                DualSurfaceEffectProcessor processor2 = (DualSurfaceEffectProcessor) first;
                SurfaceOutputHandle captureSession2 = (SurfaceOutputHandle) second;
                SurfaceOutputEvent event2 = (SurfaceOutputEvent) o;
                // Follows the same sequence as kind 1, for the dual-surface processor.
                captureSession2.close();
                Surface surfaceOrNullInThisSession2 = (Surface) processor2.outputSurfaces.remove(captureSession2);
                if (surfaceOrNullInThisSession2 != null) {
                    GlRenderer renderer2 = processor2.renderer;
                    GlChecks.checkInitialized((AtomicBoolean) renderer2.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer2.glThread);
                    renderer2.unregisterOutputSurface(surfaceOrNullInThisSession2, true);
                    return;
                }
                return;
            }
            case 3: {
                RecordingEncoder encoder = (RecordingEncoder) first;
                PendingResult pendingResult = (PendingResult) second;
                Throwable error = (Throwable) o;
                // Only the first error is acted on; once error is set, later errors return without
                // changing the state.
                if (encoder.error == null) {
                    // An EncodeException moves the encoder to state 5, and any other throwable to
                    // state 6.
                    if (error instanceof EncodeException) {
                        encoder.setState(5);
                    } else {
                        encoder.setState(6);
                    }
                    // The error is stored before stop(true) runs, and the pending result is
                    // completed with null only after the stop.
                    encoder.error = error;
                    encoder.stop(true);
                    pendingResult.complete(null);
                    return;
                }
                return;
            }
            default: {
                WindowLayoutTracker tracker = (WindowLayoutTracker) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) o;
                WindowLayoutListener windowInfoRepository = tracker.listener;
                // Without a registered listener the configuration change is dropped; otherwise
                // layout info is recomputed for the activity and passed on.
                if (windowInfoRepository != null) {
                    windowInfoRepository.onLayoutChanged(activity, tracker.computeLayoutInfo(activity));
                    return;
                }
                return;
            }
        }
    }
}
