/*
 * A DeferrableSurface over one of two sources, told apart by kind. Kind 0 wraps a ready Surface
 * with the caller's code, and getFuture returns an immediate future of it. Kind 1 wraps a
 * FrameRequest with code 34, and getFuture returns the request's own surfaceFuture.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends DeferrableSurface {
    public final int kind;
    public final Object source;

    public SurfaceOutput(Surface various, Size size, int kindCode) {
        super(kindCode, size);
        this.kind = 0;
        this.source = various;
    }

    public SurfaceOutput(FrameRequest various, Size size) {
        super(34, size);
        this.kind = 1;
        this.source = various;
    }

    @Override
    public final SurfaceFuture getFuture() {
        Object result;
        switch (this.kind) {

            case 0: {
                Surface surface = (Surface) source;
                result = SurfaceFutures.immediateFuture(surface);
                break;
            }

            // Covers kind 1, since the two constructors only ever set kind to 0 or 1.
            default: {
                FrameRequest frame = (FrameRequest) source;
                result = frame.surfaceFuture;
                break;
            }

        }
        return (SurfaceFuture) result;
    }


}
