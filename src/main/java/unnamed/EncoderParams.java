/*
 * Immutable description of an audio encoder setting: codec, media type, bitrate, sample rate,
 * channel count and profile. The constructor never lets the media type be null, and equality and
 * hashing use all six fields, so instances can serve as map or set keys.
 */
package unnamed;

public final class EncoderParams {
    public final int bitrate;
    public final int channels;
    public final int codec;
    public final String mediaType;
    public final int profile;
    public final int sampleRate;

    public EncoderParams(final int codec, final String mediaType, final int bitrate, final int sampleRate, final int channels, final int profile) {
        this.codec = codec;
        // A null mediaType is reported and then "throw null" raises a NullPointerException, so
        // equals and hashCode can call mediaType methods without checking.
        if (mediaType == null) {
            ErrorLog.report("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EncoderParams) {
            final EncoderParams encoderParams = (EncoderParams)o;
            // Two instances are equal only when every field matches; the media type is compared by
            // string content.
            if (this.codec != encoderParams.codec || !this.mediaType.equals(encoderParams.mediaType) || this.bitrate != encoderParams.bitrate || this.sampleRate != encoderParams.sampleRate || this.channels != encoderParams.channels || this.profile != encoderParams.profile) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by the prime 1000003 and XOR-ing in
        // the next field at each step; 0xF4243 is 1000003 in hex, used as the seed for codec.
        return (((((this.codec ^ 0xF4243) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003 ^ this.profile;
    }

    @Override
    public final String toString() {
        return CanvasHelpers.appendAndBuild(new StringBuilder("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType)
                .append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels)
                .append(", profile="), this.profile, "}");
    }
}
