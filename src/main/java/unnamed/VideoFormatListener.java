/*
 * Callback that reports a new video Format together with its presentation time, release time and
 * MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public interface VideoFormatListener {
   void onFormatChanged(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
