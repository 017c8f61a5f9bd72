/*
 * Wraps an already readable source whose stream interleaves fixed-size runs of payload bytes with
 * length-prefixed metadata blocks, and returns only the payload to callers. The bytesUntilMetadata
 * counter tracks how much payload is left before the next block, and read strips each block out
 * and writes it as a sample to the listener's metadata track output. This wrapper cannot be opened
 * or closed itself, while URI, headers and transfer listeners pass through to the upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.TransferListener;

public final class LengthPrefixedCachingSource implements ReadableDataSource {
    public final ReadableDataSource upstream;
    public final int metadataInterval;
    public final byte[] singleByte;
    public final ExtractingLoad listener;
    /**
     * Payload bytes left before the next metadata block; starts at metadataInterval and is reset
     * to it after each block.
     */
    public int bytesUntilMetadata;

    public LengthPrefixedCachingSource(ReadableDataSource readableDataSource, int i, ExtractingLoad extractingLoad) {
        Checks.checkArgument(i > 0);
        this.upstream = readableDataSource;
        this.metadataInterval = i;
        this.listener = extractingLoad;
        this.singleByte = new byte[1];
        this.bytesUntilMetadata = i;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Throws NullPointerException on a null listener before it reaches the upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(MediaKey mediaKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws ParserException, DataSourceException, CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        ByteReader reader = this.upstream;
        int i3 = this.bytesUntilMetadata;
        if (i3 == 0) {
            // A length byte, counted in units of 16 bytes, precedes each metadata block.
            byte[] bArr2 = this.singleByte;
            if (reader.read(bArr2, 0, 1) == -1) {
                return -1;
            }
            // The unsigned length byte is multiplied by 16, so a byte of 3 means 48 metadata bytes
            // follow and 0 means none.
            int i4 = (bArr2[0] & 255) << 4;
            if (i4 != 0) {
                byte[] bArr3 = new byte[i4];
                int i5 = 0;
                int remaining = i4;
                // Upstream reads may return fewer bytes than asked, so this loops until the whole
                // block is in; end of stream mid-block returns -1 with the counter still at 0.
                while (remaining > 0) {
                    int read = reader.read(bArr3, i5, remaining);
                    if (read == -1) {
                        return -1;
                    }
                    i5 += read;
                    remaining -= read;
                }
                // Trailing zero bytes are padding.
                while (i4 > 0 && bArr3[i4 - 1] == 0) {
                    i4--;
                }
                if (i4 > 0) {
                    ParsableByteArray parsableByteArray = new ParsableByteArray(i4, bArr3);
                    ExtractingLoad extractingLoad = this.listener;
                    boolean z = extractingLoad.metadataSeen;
                    long j = extractingLoad.seekTimeUs;
                    // Once a block has been written, later ones are stamped no earlier than the
                    // period's largest queued timestamp, so metadata times do not go backwards;
                    // until then the seek time is used.
                    if (z) {
                        j = Math.max(extractingLoad.period.largestQueuedTimestampUs(true), j);
                    }
                    long j2 = j;
                    int size = parsableByteArray.bytesLeft();
                    TrackOutput trackOutput = extractingLoad.metadataOutput;
                    trackOutput.getClass();
                    trackOutput.appendSampleData(size, parsableByteArray);
                    trackOutput.sampleMetadata(j2, 1, size, 0, null);
                    extractingLoad.metadataSeen = true;
                }
            }
            this.bytesUntilMetadata = this.metadataInterval;
            i3 = this.bytesUntilMetadata;
        }
        // Capping the request at the counter keeps any read from crossing into the next block:
        // with 10 payload bytes left, asking for 100 returns at most 10.
        int read2 = reader.read(bArr, i, Math.min(i3, i2));
        if (read2 != -1) {
            this.bytesUntilMetadata -= read2;
        }
        return read2;
    }
}
