/*
 * Copy of a media sample that owns its own heap buffer and BufferInfo, both filled in the
 * constructor from the original. close releases a ResultObserver that is built alongside the copy.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class CopiedMediaSample implements MediaSample2 {

    public final BufferInfo info;
    public final ByteBuffer buffer;
    public final ResultObserver holder;

    public CopiedMediaSample(MediaSample2 original) {
        // Copy buffer info
        final BufferInfo origInfo = original.getBufferInfo();
        info = new BufferInfo();
        // The offset is reset to 0 because the copied bytes start at index 0 of the new buffer;
        // size, time and flags are kept.
        info.set(0, origInfo.size, origInfo.presentationTimeUs, origInfo.flags);

        // Copy buffer data
        final ByteBuffer origBuffer = original.getBuffer();
        final BufferInfo origBufferInfo = original.getBufferInfo();
        ((Buffer) origBuffer).position(origBufferInfo.offset);
        ((Buffer) origBuffer).limit(origBufferInfo.offset + origBufferInfo.size);
        ByteBuffer bufferCopy = ByteBuffer.allocate(origBufferInfo.size);
        bufferCopy.order(origBuffer.order());
        bufferCopy.put(origBuffer);
        ((Buffer) bufferCopy).flip();
        buffer = bufferCopy;

        // Completer that is released when the sample is closed
        AtomicReference<ResultObserver> ref = new AtomicReference<>();
        ResultObserver res = new ResultObserver();
        ResultHandler handler = new ResultHandler();
        res.handler = handler;
        ResultProcessor reporter = new ResultProcessor(res);
        res.processor = reporter;
        res.tag = SampleResolver.class;
        try {
            ref.set(res);
            res.tag = "Data closed";
        } catch (Exception exception) {
            reporter.report(exception);
        }
        holder = ref.get();
    }

    @Override
    public BufferInfo getBufferInfo() {
        return info;
    }

    @Override
    public boolean isKeyFrame() {
        return (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    public void close() {
        holder.release(null);
    }

    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public long getPresentationTimeUs() {
        return info.presentationTimeUs;
    }

    @Override
    public long size() {
        return info.size;
    }
}
