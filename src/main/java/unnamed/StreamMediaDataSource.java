/*
 * Serves a media player's random-access reads from a seekable byte stream. It tracks the stream's
 * current offset in position so that sequential reads skip seeking; position -1 marks the offset
 * as unknown after a failure.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableByteOrderedDataInputStream reader;

    public StreamMediaDataSource(SeekableByteOrderedDataInputStream seekableByteOrderedDataInputStream) {
        this.reader = seekableByteOrderedDataInputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 reports the size as unknown.
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        SeekableByteOrderedDataInputStream seekableByteOrderedDataInputStream = this.reader;
        InputStream inputStream = seekableByteOrderedDataInputStream.stream;
        if (i2 == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            long j2 = this.position;
            if (j2 != j) {
                // With position 100 and 50 bytes available, a read at 160 ends at once with -1,
                // while a read at 120 seeks. When position is -1, the check is skipped and the
                // read always seeks.
                if (j2 >= 0 && j >= inputStream.available() + j2) {
                    return -1;
                }
                seekableByteOrderedDataInputStream.seek(j);
                this.position = j;
            }
            // Reads at most the number of bytes the stream reports as available.
            int i3 = seekableByteOrderedDataInputStream.read(bArr, i, i2 > inputStream.available() ? inputStream.available() : i2);
            if (i3 >= 0) {
                this.position += i3;
                return i3;
            }
        } catch (IOException e) {
            // a failed read invalidates the position below
        }
        // An exception or end of stream leaves the offset unknown, so the next call seeks.
        this.position = -1L;
        return -1;
    }
}
