/*
 * Immutable holder that pairs an input and an output media3 Format with a channel count, a sample
 * rate and two more descriptors, all fixed at construction.
 */
package unnamed;

import java.util.Objects;

public final class AudioFormatInfo {

    public final int channelCount;
    public final int sampleRate;
    public final androidx.media3.common.Format format;
    public final androidx.media3.common.Format outputFormat;
    public final in0 encoding;
    public final kn0 decoderInfo;

    public AudioFormatInfo(androidx.media3.common.Format format, androidx.media3.common.Format outputFormat, int channelCount, int sampleRate, in0 encoding, kn0 decoderInfo) {
        this.format = format;
        this.outputFormat = outputFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.encoding = encoding;
        this.decoderInfo = decoderInfo;
    }

    /**
     * True only when the input format's field o equals "audio/raw". Objects.equals makes a null o
     * give false instead of throwing.
     */
    public final boolean isAudio() {
        return Objects.equals(this.format.o, "audio/raw");
    }
}
