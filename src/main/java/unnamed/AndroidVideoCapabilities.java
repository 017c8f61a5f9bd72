/*
 * Adapts the platform MediaCodecInfo.VideoCapabilities of one codec and MIME type to the
 * VideoEncoderCapabilities interface. The constructor takes the video capabilities out of the
 * codec capabilities that the superclass stores in its data field, and every query then reads from
 * that one object. The range getters fail fast on a null result. The two per-dimension queries
 * turn any failure into an IllegalArgumentException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class AndroidVideoCapabilities extends AbstractCallHandler implements VideoEncoderCapabilities {
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;
    public static final CapabilitiesFactory CAPABILITIES_FACTORY = new CapabilitiesFactory();

    public AndroidVideoCapabilities(MediaCodecInfo info, String type) {
        super(info, type);
        // The superclass constructor must already have filled data with a CodecCapabilities, or
        // this cast throws ClassCastException.
        MediaCodecInfo.CodecCapabilities data = (MediaCodecInfo.CodecCapabilities) this.data;
        MediaCodecInfo.VideoCapabilities videoCapabilities = data.getVideoCapabilities();
        // getClass() throws NullPointerException when the codec has no video capabilities, for
        // example for an audio type. Construction then fails instead of leaving a null field.
        videoCapabilities.getClass();
        this.videoCapabilities = videoCapabilities;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public Range<Integer> getBitrateRange() {
        Range range = this.videoCapabilities.getBitrateRange();
        range.getClass();
        return range;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public int getHeightAlignment() {
        return this.videoCapabilities.getHeightAlignment();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public boolean supportsRotation() {
        // Returns true without asking the codec.
        return true;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public boolean isSizeSupported(int width, int height) {
        return this.videoCapabilities.isSizeSupported(width, height);
    }

    @Override // unnamed.VideoEncoderCapabilities
    public Range<Integer> getSupportedWidthsFor(int height) {
        // The platform call can throw for a height the codec does not support. An
        // IllegalArgumentException is rethrown as it is, and any other Throwable is wrapped in a
        // new one, so callers only need to catch that one type.
        try {
            Range range = this.videoCapabilities.getSupportedWidthsFor(height);
            range.getClass();
            return range;
        } catch (Throwable th) {
            IllegalArgumentException expected;
            if (th instanceof IllegalArgumentException) {
                expected = (IllegalArgumentException) th;
            } else {
                expected = null;
            }
            throw expected == null ? new IllegalArgumentException(th) : expected;
        }
    }

    @Override // unnamed.VideoEncoderCapabilities
    public Range<Integer> getSupportedWidths() {
        Range range = this.videoCapabilities.getSupportedWidths();
        range.getClass();
        return range;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public boolean isSizeInAnyOrientationSupported(int width, int height) {
        // Checks width by height first and then the swapped pair. A 1080x1920 request passes when
        // the codec accepts only 1920x1080.
        return isSizeSupported(width, height) || isSizeSupported(height, width);
    }

    @Override // unnamed.VideoEncoderCapabilities
    public int getWidthAlignment() {
        return this.videoCapabilities.getWidthAlignment();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public Range<Integer> getSupportedHeights() {
        Range range = this.videoCapabilities.getSupportedHeights();
        range.getClass();
        return range;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public Range<Integer> getSupportedHeightsFor(int width) {
        // Handles errors the same way as getSupportedWidthsFor: an IllegalArgumentException passes
        // through, and anything else is wrapped.
        try {
            Range range = this.videoCapabilities.getSupportedHeightsFor(width);
            range.getClass();
            return range;
        } catch (Throwable th) {
            IllegalArgumentException expected;
            if (th instanceof IllegalArgumentException) {
                expected = (IllegalArgumentException) th;
            } else {
                expected = null;
            }
            throw expected == null ? new IllegalArgumentException(th) : expected;
        }
    }
}
