/*
 * Streams the bytes of one FrameRange out of a QueueFile, starting 4 bytes past the range's
 * position and stopping after its length. Each advance passes through wrapPosition, so reading can
 * run past the file's end and go on at the wrapped position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream extends InputStream {
    public final QueueFile queueFile;
    public int remaining;
    public int position;

    public QueueFileInputStream(QueueFile queueFile, FrameRange frameRange) {
        super();
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(frameRange.position + 4);
        this.remaining = frameRange.length;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (bArr != null) {
            // (i | i2) is negative when either the offset or the count is negative, so both are
            // checked in one test.
            if ((i | i2) < 0 || i2 > bArr.length - i) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int i3 = this.remaining;
            if (i3 <= 0) {
                return -1;
            }
            // Clamps to what remains: with 10 bytes left, a request for 16 reads 10, and the next
            // call returns -1.
            if (i2 > i3) {
                i2 = i3;
            }
            this.queueFile.ringRead(this.position, i, i2, bArr);
            this.position = this.queueFile.wrapPosition(this.position + i2);
            this.remaining -= i2;
            return i2;
        }
        ErrorLog.parameterIsNull("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        QueueFile queueFile = this.queueFile;
        RandomAccessFile file = queueFile.raf;
        if (this.remaining == 0) {
            return -1;
        }
        file.seek(this.position);
        int read = file.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
