/*
 * Reads a data spec from a chunk data source into one growing byte array until the end of input or
 * cancellation, then keeps a trimmed copy in result.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * A {@link LoadableChunk} that loads its data into a single byte array.
 */
public final class ByteArrayLoadable extends LoadableChunk {

    public byte[] data;

    /**
     * Volatile because cancelLoad can be called from another thread while load is looping.
     */
    public volatile boolean cancelled;

    /**
     * Remains unset if the load was cancelled.
     */
    public byte[] result;

    @Override
    public final void load() throws ParserException, DataSourceException, CacheDataSinkException,
            InterruptedIOException, UnsupportedEncodingException {
        try {
            dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int limit = 0;
            while (bytesRead != -1 && !this.cancelled) {
                byte[] data = this.data;
                // Ensures room for a full 16384-byte read. With a 16384-byte buffer and 10000
                // bytes already read, 26384 exceeds the length, so the buffer grows to 32768.
                if (data.length < limit + 16384)
                    this.data = Arrays.copyOf(data, data.length + 16384);

                bytesRead = this.dataSource.read(this.data, limit, 16384);
                if (bytesRead != -1)
                    limit += bytesRead;
            }
            // The copy is cut to the bytes actually read, so it drops the unused tail of the
            // buffer.
            if (!this.cancelled)
                result = Arrays.copyOf(data, limit);
        } finally {
            // Runs even when open or read throws, so the source is closed on every path.
            IoUtils.closeQuietly(this.dataSource);
        }

    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    public ByteArrayLoadable(ChunkDataSource source, ChunkDataSpec spec, int type, androidx.media3.common.Format format,
            int selectionReason, Object selectionData, long startTime, long endTime) {
        super(source, spec, type, format, selectionReason, selectionData, startTime, endTime);
    }
}
