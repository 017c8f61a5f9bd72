package unnamed;

import androidx.media3.extractor.ExtractorInput;

/**
 * Batches TrueHD samples and detects TrueHD sync frames.
 */
public final class TrueHdSampleReader {

    private static final int MAX_SAMPLE_BUFFERED_COUNT = 16;

    public final byte[] headerBuffer = new byte[10];
    public int sampleCount;
    public long timeUs;
    public int flags;
    public int size;
    public int offset;
    public boolean synced;

    /**
     * Writes the buffered samples as one sample, if any are buffered.
     *
     * @param output     The {@link TrackOutput} to which the sample should be queued.
     * @param cryptoData The crypto data passed on with the sample.
     */
    public final void flushSamples(TrackOutput output, CryptoInfo cryptoData) {
        if (sampleCount > 0) {
            output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            sampleCount = 0;
        }
    }

    /**
     * Adds a sample to the buffered chunk.
     *
     * @param output     The {@link TrackOutput} to which the sample should be queued.
     * @param timeUs     The time used for the chunk when this is its first sample.
     * @param flags      The sample flags used for the chunk when this is its first sample.
     * @param size       The size of the sample data.
     * @param offset     The offset of the sample data.
     * @param cryptoData The crypto data passed on when the chunk is flushed.
     */
    public final void queueSample(
            TrackOutput output, long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        // Samples must follow one another in the queue. The new sample must not end before the
        // last recorded offset.
        Preconditions.checkArgument(
                "TrueHD chunk samples must be contiguous in the sample queue.", this.offset <= size + offset);
        if (synced) {
            // The first sample of a chunk sets its time and flags. Later samples only add to its
            // size.
            if (sampleCount++ == 0) {
                this.timeUs = timeUs;
                this.flags = flags;
                this.size = 0;
            }
            this.size += size;
            this.offset = offset;
            // Flush once MAX_SAMPLE_BUFFERED_COUNT samples are batched.
            if (sampleCount >= MAX_SAMPLE_BUFFERED_COUNT) {
                flushSamples(output, cryptoData);
            }
        }
    }

    /**
     * Peeks the next header and marks the reader as synced if it is a TrueHD sync frame.
     *
     * @param input The {@link ExtractorInput} to peek data from.
     */
    public final void checkSyncHeader(ExtractorInput input) {
        if (!synced) {
            input.peekFully(headerBuffer, 0, headerBuffer.length);
            // The peek position is reset, so detecting sync consumes no input.
            input.resetPeekPosition();
            byte[] header = headerBuffer;
            int commonCode = 0;
            if (header[4] == (byte) 0xF8
                    && header[5] == (byte) 0x72
                    && header[6] == (byte) 0x6F
                    && (header[7] & 0xFE) == 0xBA) {
                // The shift uses three bits of byte 9 or byte 8, depending on byte 7, which can
                // only be nonzero. So commonCode is nonzero exactly when the four-byte check
                // matched.
                commonCode = 40 << ((header[(header[7] & 0xFF) == 0xBB ? 9 : 8] >> 4) & 0x07);
            }
            if (commonCode != 0) {
                synced = true;
            }
        }
    }
}
