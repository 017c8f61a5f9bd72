/*
 * Byte-ordered input that can seek backward by marking the stream's start and resetting to it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInput {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            this.stream.mark(Integer.MAX_VALUE);
        } else {
            Preconditions2.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    public final void seek(long target) throws IOException {
        int current = this.position;
        // A backward seek resets to the start and skips the full target, while a forward seek
        // skips only the gap. From position 100, seeking to 40 skips 40 after the reset, and
        // seeking to 150 skips 50.
        if (current > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= current;
        }
        skipFully((int) target);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
