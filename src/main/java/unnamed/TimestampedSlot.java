/*
 * Decoder input buffer that also carries a mutable long timestamp.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedSlot extends DecoderInputBuffer {

    public long timestamp;

    public TimestampedSlot(int i) {
        super(i);
    }
}
