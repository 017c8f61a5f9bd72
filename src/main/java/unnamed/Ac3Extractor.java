/*
 * Feeds a raw byte stream to an Ac3Reader in fixed-size chunks, and recognises such a stream by
 * peeking for repeated frame headers. sniff first skips any leading tags. It then needs four
 * headers in a row, each one frame length after the last, found within 8192 bytes of where the
 * tags end. init must run before read so the reader has an output. seek clears started, so the
 * next read resets the reader's timestamp to zero.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.Ac3Util;

public final class Ac3Extractor implements ContainerExtractor {
    /**
     * Reusable chunk buffer whose size matches the read length in read, so one read always fits.
     */
    public final NibbleSource buffer;
    /**
     * False until the first read after construction or after seek.
     */
    public boolean started;
    public final Ac3Reader reader = new Ac3Reader("audio/ac3");

    public Ac3Extractor() {
        this.buffer = new NibbleSource(2786);
    }

    @Override
    public final ContainerExtractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final int read(ExtractorInput input, TimestampHolder seekPosition) throws ParserException, DataSourceException, CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        NibbleSource frame = this.buffer;
        int bytesRead = input.read(frame.data, 0, 2786);
        // End of input (-1) is passed on unchanged; any other byte count returns 0.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit expose exactly the bytes just read to the reader, e.g. a 100-byte
        // read exposes data[0..100).
        frame.setPosition(0);
        frame.setLimit(bytesRead);
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.consume(frame);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        NibbleSource scratch = new NibbleSource(10);
        int startPosition = 0;
        while (true) {
            byte[] data = scratch.data;
            PeekableInput peekInput = (PeekableInput) input;
            peekInput.readFully(data, 0, 10, false);
            scratch.setPosition(0);
            // When readId3Magic does not match, header scanning starts at startPosition, just past
            // every tag skipped so far; otherwise the tag is skipped at the bottom of the loop.
            if (scratch.readId3Magic() != 4801587) {
                // Sets peekBufferPosition to 0 before advancing by the absolute headerPosition.
                peekInput.peekBufferPosition = 0;
                peekInput.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                int headerPosition = startPosition;
                while (true) {
                    peekInput.readFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    if (scratch.readSyncWord() != 2935) {
                        peekInput.peekBufferPosition = 0;
                        headerPosition++;
                        // A miss moves the candidate start forward one byte and restarts the
                        // count; after 8192 bytes past startPosition sniff returns false.
                        if (headerPosition - startPosition < 8192) {
                            peekInput.advancePeekPosition(headerPosition, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if ((header[5] & 0xF8) >> 3 > 10) {
                            frameSize = (((header[2] & 7) << 8 | header[3] & 0xFF) + 1) * 2;
                        } else {
                            byte code = header[4];
                            frameSize = Ac3Util.getAc3FrameSize((code & 0xC0) >> 6, code & 0x3F);
                        }
                        if (frameSize != -1) {
                            // The six header bytes are already peeked, so only the rest of the
                            // frame is skipped to land on the next header.
                            frameSize -= 6;
                            peekInput.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips three bytes and reads the synchsafe body length; the next search starts
            // tagLength+10 bytes later, which covers the 10 header bytes already peeked.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            startPosition += tagLength + 10;
            peekInput.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final void seek(long l2, long l3) {
        this.started = false;
        this.reader.reset();
    }

    @Override
    public final List getSniffFailureDetails() {
        return ColumnArrayList.EMPTY;
    }

    @Override
    public final void init(FrameSampler output) {
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.reader.init(output, trackIdGenerator);
        output.reset();
        output.submit(new UnseekableMap(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
