/*
 * Final writer stage that hands encoded samples for one track to a MuxerSink. write turns each
 * OkState or EosState that carries WriterData into MediaCodec.BufferInfo and writes the sample. It
 * then calls the data's release callback and answers with the same kind of state, holding Unit.
 * handleFormat registers the track's format with the same sink.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public final class MuxerWriter extends NamedStage implements Stage {
    /**
     * Reused for every write and set again before each sample.
     */
    public final MediaCodec.BufferInfo bufferInfo;
    public final MuxerWriter writerSelf;
    public final LiveValueHolder sinkState;
    public final MediaSample track;

    public MuxerWriter(LiveValueHolder liveValueHolder, MediaSample mediaSample) {
        super("Writer");
        this.sinkState = liveValueHolder;
        this.track = mediaSample;
        this.writerSelf = this;
        this.bufferInfo = new MediaCodec.BufferInfo();
    }

    /**
     * The writer acts as its own sink.
     */
    @Override
    public final Stage getSink() {
        return this.writerSelf;
    }

    @Override
    public final PlaceholderMarker write(OkState okVar) {
        PlaceholderMarker result;
        LiveValueHolder liveValueHolder = this.sinkState;
        WriterData writerData = (WriterData)okVar.value;
        ByteBuffer byteBuffer = writerData.buffer;
        long j = writerData.timeUs;
        int i = writerData.flags;
        boolean z = okVar instanceof EosState;
        if (z) {
            // Flag 4 marks the end of the stream.
            this.bufferInfo.set(0, 0, 0L, i | 4);
        } else {
            // Offset and size come from the buffer's current position and its remaining bytes.
            this.bufferInfo.set(byteBuffer.position(), byteBuffer.remaining(), j, i);
        }
        MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo)liveValueHolder.scratchInfo;
        MuxerSink sink = (MuxerSink)liveValueHolder.sink;
        MediaSample track = this.track;
        track.getClass();
        byteBuffer.getClass();
        MediaCodec.BufferInfo bufferInfo2 = this.bufferInfo;
        bufferInfo2.getClass();
        // When this condition holds, the end-of-stream bit is cleared and the sample goes through
        // the shared scratch info, and an empty sample with no other flags is dropped. Example: an
        // end of stream with flags 0 gives size 0 and flags 0, so nothing is written, yet EosState
        // is still returned.
        if ((Boolean)((ConditionSource)liveValueHolder.stripEndFlag).invoke()) {
            i = bufferInfo2.flags & ~4;
            if (bufferInfo2.size > 0 || i != 0) {
                bufferInfo.set(bufferInfo2.offset, bufferInfo2.size, bufferInfo2.presentationTimeUs, i);
                sink.writeSample(track, byteBuffer, bufferInfo);
            }
        } else {
            sink.writeSample(track, byteBuffer, bufferInfo2);
        }
        // Release runs only after the sink has taken the buffer.
        writerData.release.invoke();
        if (z) {
            result = new EosState(UnitResult.INSTANCE);
        } else {
            result = new OkState(UnitResult.INSTANCE);
        }
        return result;
    }

    public final void handleFormat(MediaFormat mediaFormat) {
        String s = "handleFormat(" + mediaFormat + ")";
        this.logger.log(s);
        LiveValueHolder liveValueHolder = this.sinkState;
        liveValueHolder.getClass();
        MediaSample track = this.track;
        track.getClass();
        ((MuxerSink)liveValueHolder.sink).addTrack(track, mediaFormat);
    }
}
