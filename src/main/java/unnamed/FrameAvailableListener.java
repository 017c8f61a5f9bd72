/*
 * SurfaceTexture frame callback shared by two kinds of target, chosen by variant. Variant 0 sets
 * the target FrameWaiter's frameAvailable flag to true. Any other variant treats the target as a
 * SurfaceTextureHelper, marks a frame as pending and calls its g method.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import org.webrtc.Logging;
import org.webrtc.SurfaceTextureHelper;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int variant;
    public final Object target;

    public FrameAvailableListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.variant) {
            case 0:
                ((FrameWaiter) this.target).frameAvailable.set(true);
                break;
            default:
                SurfaceTextureHelper surfaceTextureHelper = (SurfaceTextureHelper) this.target;
                // An already set pending flag is only logged; the flag is set again and g() still
                // runs for the new frame.
                if (surfaceTextureHelper.i) {
                    Logging.a("SurfaceTextureHelper", "A frame is already pending, dropping frame.");
                }
                surfaceTextureHelper.i = true;
                surfaceTextureHelper.g();
                break;
        }
    }
}
