/*
 * Mutable holder for a Surface, its source track, its decoder, and a width and height.
 */
package unnamed;

import android.view.Surface;

public final class VideoSink2 {
    public Surface surface;

    public LiveValueHolder sourceTrack;
    public DecoderHandle decoder;
    public int width;
    public int height;
}
