/*
 * VideoFormatListener whose format-change callback ignores all four arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpVideoFrameListener implements VideoFormatListener {
    @Override // unnamed.VideoFormatListener
    public final void onFormatChanged(long time, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat) {
    }
}
