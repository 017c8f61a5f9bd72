/*
 * SampleSink that throws every sample away. Format, metadata and offsets are ignored, sampleData
 * skips the given bytes, and reads land in a reused 4096-byte scratch buffer that nothing here
 * reads back.
 */
package unnamed;

import java.io.EOFException;

public final class DiscardingExtractorOutput implements SampleSink {
    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CompositeKey cryptoData) {
    }

    @Override
    public final void sampleData(NibbleSource data, int length, int sampleDataPart) {
        data.skip(length);
    }

    @Override
    public final int readSampleData(ByteReader dataReader, int length, boolean allowEndOfInput) {
        try {
            byte[] buffer = this.scratchBuffer;
            // Reads at most min(4096, length). With length 10000, one call consumes up to 4096
            // bytes and returns the count read.
            int read = dataReader.read(buffer, 0, Math.min(buffer.length, length));
            // End of input throws EOFException unless allowEndOfInput is set, in which case -1 is
            // returned.
            if (read == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }
            return read;
        } catch (Throwable thrown) {
            // Rethrows as-is, so EOFException and the reader's checked exceptions escape
            // undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setSampleOffset(long offsetUs) {
    }

    @Override
    public final void appendSampleData(int length, NibbleSource data) {
        BarPath.bindSurface(this, data, length);
    }

    @Override
    public final int readSampleDataAndEnd(ByteReader dataReader, int length, boolean allowEndOfInput) {
        return readSampleData(dataReader, length, allowEndOfInput);
    }

    @Override
    public final void setFormat(androidx.media3.common.Format format) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
