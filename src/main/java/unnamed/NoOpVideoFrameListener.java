package unnamed;

import android.media.MediaFormat;

public final class NoOpVideoFrameListener implements VideoFormatListener {
    @Override // unnamed.VideoFormatListener
    public final void onFormatChanged(long time, long releaseTime, androidx.media3.common.b format, MediaFormat mediaFormat) {
    }
}
