/*
 * Frees one frame's SurfaceTexture and Surface when a SurfaceResult arrives, then lowers the
 * owner's outstanding frame count and lets the owner check whether it can release itself.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public final class FrameReleaseListener implements Consumer {
    public final FrameSurfaceOwner owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public FrameReleaseListener(FrameSurfaceOwner owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceResult surfaceResult = (SurfaceResult) obj;
        // The listener is cleared before release so no frame callback reaches a texture being
        // released; the count drops before releaseIfIdle so that call already sees this frame as
        // gone.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        owner.outstandingFrames--;
        owner.releaseIfIdle();
    }
}
