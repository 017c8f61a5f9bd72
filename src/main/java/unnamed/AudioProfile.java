/*
 * Describes an audio output capability as a PCM encoding plus either a set of channel masks or
 * only a maximum channel count, and provides a DEFAULT for 16-bit PCM. On API 33 and up the
 * default lists the AudioTrack channel configuration for each count from 1 to 10; below that it
 * records only a limit of 10. equals and hashCode compare all three fields and treat two null mask
 * sets as equal.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

import java.util.Objects;

import java.util.Iterator;
import java.util.Set;

public final class AudioProfile {

    public static final AudioProfile DEFAULT;

    static {
        AudioProfile profile;
        if (Build.VERSION.SDK_INT >= 33) {
            ChannelMaskSetBuilder builder = new ChannelMaskSetBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.add(MediaUtil.getAudioTrackChannelConfig(channelCount));
            }
            profile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, builder.build());
        } else {
            profile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT,
                    /* maxChannelCount= */ 10);
        }
        DEFAULT = profile;
    }

    public final int format;

    public final int maxChannelCount;

    /** Supported channel masks, or {@code null} if only a channel count is provided. */
    public final ChannelMaskSet channelMasks;

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        channelMasks = null;
    }

    /**
     * Derives maxChannelCount as the largest number of set bits among the masks, since each set
     * bit is one output channel: a stereo mask with two bits and a 5.1 mask with six give 6. An
     * empty set leaves it at 0.
     */
    public AudioProfile(int format, Set<Integer> channelMasks) {
        this.format = format;
        this.channelMasks = ChannelMaskSet.of(channelMasks);
        int maxChannelCount = 0;

        Iterator iterator = this.channelMasks.unmodifiableIterator();
        while (iterator.hasNext()) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount((Integer) iterator.next()));
        }

        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioProfile)) {
            return false;
        }
        AudioProfile that = (AudioProfile) o;
        return format == that.format
                && maxChannelCount == that.maxChannelCount
                && Objects.equals(channelMasks, that.channelMasks);
    }

    @Override
    public final int hashCode() {
        int result = format;
        result = 31 * result + maxChannelCount;
        // A null mask set hashes as 0, which matches the null handling of Objects.equals in
        // equals, so equal profiles always hash alike.
        result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "AudioProfile"
                + "["
                + "format="
                + format
                + ", maxChannelCount="
                + maxChannelCount
                + ", channelMasks="
                + channelMasks
                + ']';
    }
}
