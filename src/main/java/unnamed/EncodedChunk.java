/*
 * Captures one encoded output buffer together with its size, presentation time in microseconds and
 * flags. These values are copied from MediaCodec.BufferInfo at construction, so later reuse of
 * that info object does not change them.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class EncodedChunk {

    public final MediaSample source;

    public ByteBuffer buffer;
    public final int size;
    public final long timestampUs;
    public final int flags;

    public EncodedChunk(MediaSample sample, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.source = sample;
        this.buffer = buffer;
        this.size = info.size;
        this.timestampUs = info.presentationTimeUs;
        this.flags = info.flags;
    }

}
