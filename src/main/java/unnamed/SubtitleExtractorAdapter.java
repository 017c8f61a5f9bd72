/*
 * Adapts a whole-file subtitle parser to the streaming extractor interface. After init, read
 * buffers the entire input into memory, hands it to the decoder in one parse, and sorts the
 * collected cues and their timestamps. After a later seek it skips the input to its end and writes
 * the cues from the sought time onward as samples on a single track. Seeks move the state back so
 * the buffering or writing phase repeats. Every call except release requires init first.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;

public final class SubtitleExtractorAdapter implements Extractor {
    private static final int STATE_CREATED = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_WRITING = 3;
    private static final int STATE_WRITING_ENDED = 4;
    private static final int STATE_RELEASED = 5;

    public final ResponseHandler decoder;
    public final androidx.media3.common.Format format;
    public final ParsableByteArray parsableBuffer;
    /**
     * These cues are sorted after each parse, and their timestamps are copied in the same order
     * into cueTimesUs.
     */
    public final ArrayList pendingCues;

    public int state;
    /**
     * The initial sentinel value is treated throughout as meaning no seek has happened, so the
     * decoder parses everything and writing starts at index 0.
     */
    public long lastSeekTimeUs;
    /**
     * The buffer only grows while buffering. It is replaced by the shared empty array after
     * parsing so the file bytes can be freed.
     */
    public byte[] dataBuffer;
    public int bytesWritten;
    public TrackOutput trackOutput;
    /**
     * This array is kept parallel to the sorted pendingCues, so the binary search result indexes
     * straight into that list.
     */
    public long[] cueTimesUs;

    public SubtitleExtractorAdapter(ResponseHandler decoder, androidx.media3.common.Format format) {
        this.decoder = decoder;
        dataBuffer = OutputTags.EMPTY_BYTE_ARRAY;
        parsableBuffer = new ParsableByteArray();
        if (format != null) {
            androidx.media3.common.Format.Builder formatBuilder = format.buildUpon();
            // The emitted format advertises the cue MIME type, keeps the source's sample MIME type
            // as its codecs, and carries the decoder's cue replacement behaviour.
            formatBuilder.setSampleMimeType(MimeTypeUtils.normalize("application/x-media3-cues"));
            formatBuilder.setCodecs(format.sampleMimeType);
            formatBuilder.setCueReplacementBehavior(decoder.getCueReplacementBehavior());
            this.format = formatBuilder.build();
        } else {
            this.format = null;
        }
        pendingCues = new ArrayList();
        state = STATE_CREATED;
        cueTimesUs = OutputTags.EMPTY_LONG_ARRAY;
        lastSeekTimeUs = -9223372036854775807L;
    }

    @Override
    public final Extractor getImplementation() {
        return this;
    }

    @Override
    public final boolean accepts(ExtractorInput input) {
        return true;
    }

    @Override
    public final void init(ExtractorOutput output) {
        Preconditions4.checkState(state == STATE_CREATED);
        trackOutput = output.track(0, 3);
        // With no format, the track gets no format and no seek map is published. Otherwise a
        // single seek point at time 0 is set.
        if (format != null) {
            trackOutput.setFormat(format);
            output.endTracks();
            output.seekMap(new TimeSeriesInterpolator(-9223372036854775807L, new long[]{0L}, new long[]{0L}));
        }
        state = STATE_INITIALIZED;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek during buffering restarts buffering from scratch. A seek after parsing reopens
        // the writing state so cues from the new time are written again.
        Preconditions4.checkState(state != STATE_CREATED && state != STATE_RELEASED);
        lastSeekTimeUs = timeUs;
        if (state == STATE_BUFFERING) {
            state = STATE_INITIALIZED;
        }
        if (state == STATE_WRITING_ENDED) {
            state = STATE_WRITING;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException, DataSourceException, CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        Preconditions4.checkState(state != STATE_CREATED && state != STATE_RELEASED);
        if (state == STATE_INITIALIZED) {
            // The buffer is sized to the input length when known, else 1024, and is never shrunk.
            // For example, a 5000-byte input gets a 5000-byte buffer that one pass may fill.
            int bufferSize = input.getLength() != -1 ? MathUtils.checkedCast(input.getLength()) : 1024;
            if (bufferSize > dataBuffer.length) {
                dataBuffer = new byte[bufferSize];
            }
            bytesWritten = 0;
            state = STATE_BUFFERING;
        }
        if (state == STATE_BUFFERING) {
            // A full buffer grows by 1024 bytes per call; for an unknown length, 1024 becomes 2048
            // and then 3072.
            if (dataBuffer.length == bytesWritten) {
                dataBuffer = Arrays.copyOf(dataBuffer, dataBuffer.length + 1024);
            }
            int bytesRead = input.read(dataBuffer, bytesWritten, dataBuffer.length - bytesWritten);
            if (bytesRead != -1) {
                bytesWritten += bytesRead;
            }
            long inputLength = input.getLength();
            // Parsing starts once the known length has been read, or when the input reports its
            // end.
            if ((inputLength != -1 && bytesWritten == inputLength) || bytesRead == -1) {
                try {
                    OutputOptions outputOptions = lastSeekTimeUs != -9223372036854775807L ? new OutputOptions(lastSeekTimeUs, true) : OutputOptions.ALL;
                    decoder.parse(dataBuffer, 0, bytesWritten, outputOptions, new CallbackAdapter2(15, this));
                    Collections.sort(pendingCues);
                    cueTimesUs = new long[pendingCues.size()];
                    for (int i = 0; i < pendingCues.size(); i++) {
                        cueTimesUs[i] = ((CueEntry) pendingCues.get(i)).timestamp;
                    }
                    dataBuffer = OutputTags.EMPTY_BYTE_ARRAY;
                } catch (RuntimeException e) {
                    throw ParserException.createForMalformedContainer("SubtitleParser failed.", e);
                }
                state = STATE_WRITING_ENDED;
            }
        }
        // Cues are written only once skipping reports the end of input. Until then read returns 0
        // and is called again.
        if (state == STATE_WRITING && input.skip(input.getLength() != -1 ? MathUtils.checkedCast(input.getLength()) : 1024) == -1) {
            // Writing starts at the index the binary search finds for the last seek time in
            // cueTimesUs.
            int writeIndex = lastSeekTimeUs == -9223372036854775807L ? 0 : OutputTags.binarySearch(cueTimesUs, lastSeekTimeUs, true);
            for (int i = writeIndex; i < pendingCues.size(); i++) {
                writeCue((CueEntry) pendingCues.get(i));
            }
            state = STATE_WRITING_ENDED;
        }
        // Returning -1 tells the caller that input has ended, and 0 asks it to call read again.
        return state == STATE_WRITING_ENDED ? -1 : 0;
    }

    @Override
    public final List getFailureDetails() {
        ListIteratorImpl defaultIterator = ListFactory.DEFAULT_ITERATOR;
        return ColumnFactory.EMPTY_ITERATOR;
    }

    /**
     * Each cue's payload becomes one whole sample, stamped with the cue's timestamp and starting
     * at offset 0 of the appended data.
     */
    public final void writeCue(CueEntry cue) {
        int sampleSize = cue.payload.length;
        parsableBuffer.reset(cue.payload.length, cue.payload);
        trackOutput.appendSampleData(sampleSize, parsableBuffer);
        trackOutput.sampleMetadata(cue.timestamp, 1, sampleSize, 0, null);
    }

    @Override
    public final void release() {
        // Release is idempotent: the decoder is reset only on the first call.
        if (state == STATE_RELEASED) {
            return;
        }
        decoder.reset();
        state = STATE_RELEASED;
    }
}
