/*
 * Sample stream with no data: it is always ready, has no error to raise, skips zero samples, and
 * every read sets the buffer's flags to 4 and returns -4.
 */
package unnamed;

public final class EndOfStreamSampleStream implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(final long n) {
        return 0;
    }

    @Override
    public final int readData(final FormatHolder formatHolder, final DecoderInputBuffer decoderInputBuffer, final int n) {
        // Every read yields an end-of-stream buffer.
        decoderInputBuffer.flags = 4;
        return -4;
    }
}
