/*
 * Wraps a MediaCodecInfo and a string, passing both unchanged to AbstractCallHandler.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class HwCodecInfo extends AbstractCallHandler {
    public HwCodecInfo(MediaCodecInfo mediaCodecInfo, String str) {
        super(mediaCodecInfo, str);
    }
}
