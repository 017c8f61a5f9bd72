/*
 * Buffers incoming media samples in a SampleQueue and, each time a sample's metadata is committed,
 * reads out every ready sample and decodes it with the owner's decoder. For DASH 2012 event-scheme
 * messages with value 1, 2 or 3, it parses the message data as an xs:dateTime and posts an
 * EmsgEvent to the owner's handler. Format and data calls are forwarded to the queue, and after
 * each drain all queued samples are discarded.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EmsgTrackOutput implements TrackOutput {
    public final SampleQueue sampleQueue;
    public final TaggedHolder2 inputBuffer = new TaggedHolder2(0, false);
    /**
     * Single buffer reused for each drained sample; it is cleared before every read so data from
     * the previous sample never leaks into the next decode.
     */
    public final TimestampedSlot sampleHolder = new TimestampedSlot(1);
    public long lastEventTimeUs = -9223372036854775807L;
    public final EmsgHandler playerOwner;

    public EmsgTrackOutput(EmsgHandler playerOwner, LiveValueHolder allocator) {
        this.playerOwner = playerOwner;
        this.sampleQueue = new SampleQueue(allocator, null, null);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CompositeKey cryptoData) {
        this.sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
        while (true) {
            // The loop ends once the queue reports no ready sample.
            if (!this.sampleQueue.isReady(false)) {
                break;
            }
            TimestampedSlot buffer = this.sampleHolder;
            buffer.clear();
            TimestampedSlot sample;
            // Only a -4 result is treated as a filled buffer; any other result yields no sample
            // for this iteration.
            if (this.sampleQueue.read(this.inputBuffer, buffer, 0, false) == -4) {
                buffer.flip();
                sample = buffer;
            } else {
                sample = null;
            }
            if (sample != null) {
                long eventTimeUs = sample.timeUs;
                MetadataEntries metadata = this.playerOwner.decoder.decode(sample);
                if (metadata != null) {
                    // Only the first decoded entry is inspected, and it is cast to EventMessage.
                    EventMessage eventMessage = (EventMessage) metadata.entries[0];
                    String schemeIdUri = eventMessage.schemeIdUri;
                    String value = eventMessage.value;
                    if ("urn:mpeg:dash:event:2012".equals(schemeIdUri)) {
                        if ("1".equals(value) || "2".equals(value) || "3".equals(value)) {
                            // Stays at this sentinel if parsing fails, and the check below then
                            // drops the event.
                            long startTimeUs = -9223372036854775807L;
                            try {
                                startTimeUs = Padding.parseXsDateTime(Padding.fromUtf8Bytes(eventMessage.messageData));
                            } catch (ParserException e) {
                                // an unparsable time leaves the event ignored
                            }
                            if (startTimeUs != -9223372036854775807L) {
                                EmsgEvent event = new EmsgEvent(eventTimeUs, startTimeUs);
                                Handler handler = this.playerOwner.handler;
                                // Posted with what 1 so the event is handled on the handler's
                                // thread rather than this caller's.
                                handler.sendMessage(handler.obtainMessage(1, event));
                            }
                        }
                    }
                }
            }
        }
        SampleQueue sampleQueue = this.sampleQueue;
        SampleQueueReader sampleQueueReader = sampleQueue.sampleDataQueue;
        long discardPosition = -1;
        // The queue length is read and the samples are discarded under the queue's lock; the
        // discard position is then applied to the data queue outside it, with -1 when the queue
        // was empty.
        synchronized (sampleQueue) {
            int length = sampleQueue.length;
            if (length != 0) {
                discardPosition = sampleQueue.discardSamples(length);
            }
        }
        sampleQueueReader.discardTo(discardPosition);
    }

    @Override
    public final void setFormat(androidx.media3.common.Format format) {
        this.sampleQueue.format(format);
    }

    @Override
    public final void sampleData(NibbleSource data, int length, int offset) {
        // The offset argument is ignored; data is always appended with offset 0.
        this.sampleQueue.sampleData(data, length, 0);
    }

    @Override
    public final int readSampleData(DataSource input, int length, boolean allowEndOfInput) {
        return this.sampleQueue.sampleData(input, length, allowEndOfInput);
    }

    @Override
    public final void setSampleOffset(long offset) {
    }

    @Override
    public final void appendSampleData(int length, NibbleSource data) {
        sampleData(data, length, 0);
    }

    @Override
    public final int readSampleDataAndEnd(DataSource input, int length, boolean allowEndOfInput) {
        return readSampleData(input, length, allowEndOfInput);
    }
}
