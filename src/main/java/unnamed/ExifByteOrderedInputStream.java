/*
 * Reads bytes through a DataInputStream, keeps a running count of consumed bytes in position, and
 * decodes multi-byte integers in a chosen byte order. The read and skip methods add the number of
 * bytes they consume to position. length holds the total source size when it is known from a byte
 * array or from an inner stream of this type, and -1 otherwise. Double and float values are built
 * on readLong and readInt, so they follow the same byte order. Mark, reset, skipBytes and readLine
 * are not supported.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifByteOrderedInputStream extends InputStream implements DataInput {

    public final DataInputStream dataStream;
    /**
     * Bytes consumed so far through this stream's read and skip methods.
     */
    public int position;
    /**
     * Scratch buffer of 8192 bytes. It is created the first time skip cannot advance and reused
     * afterwards.
     */
    public byte[] skipBuffer;
    /**
     * Total byte count of the source, or -1 when it is unknown.
     */
    public int length;
    public ByteOrder byteOrder;

    public ExifByteOrderedInputStream(InputStream in, ByteOrder byteOrder) {
        this.dataStream = new DataInputStream(in);
        this.dataStream.mark(0);

        this.position = 0;
        this.byteOrder = byteOrder;

        // When another instance is wrapped, its known length carries over. position still starts
        // again at 0.
        if (in instanceof ExifByteOrderedInputStream) {
            this.length = ((ExifByteOrderedInputStream) in).length;
        } else {
            length = -1;
        }
    }

    public ExifByteOrderedInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public ExifByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
        // A byte array gives an exact length, replacing the -1 set by the delegated constructor.
        this.length = bytes.length;
    }

    /**
     * Skips bytes. This method blocks until the requested number of bytes has been skipped, end of
     * file is reached or an exception is thrown.
     *
     * @param byteCount the number of bytes to skip.
     * @throws EOFException if End of File is detected.
     * @throws IOException  if other exception occurs during reading the input stream.
     */
    public final void skipFully(final int byteCount) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < byteCount) {
            final int remain = byteCount - totalSkipped;
            // skip may return 0 before the end of the stream. A non-positive result therefore
            // falls back to reading and discarding bytes.
            int skipped = (int) dataStream.skip(remain);
            if (skipped <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                // Each fallback pass discards at most 8192 bytes. For example, skipping 20000
                // bytes while skip keeps returning 0 takes full reads of 8192, 8192 and 3616.
                final int bytesToSkip = Math.min(8192, remain);
                if ((skipped = dataStream.read(skipBuffer, 0, bytesToSkip)) == -1) {
                    // Only a -1 from read stops the loop early, and it does so by throwing
                    // EOFException.
                    throw new EOFException(Texts.surround(byteCount, "Reached EOF while skipping ", " bytes."));
                }
            }
            totalSkipped += skipped;
        }
        // position is updated once, after the loop. If EOFException is thrown, the bytes already
        // skipped are not added.
        position += totalSkipped;
    }

    @Override
    public final int available() throws IOException {
        return dataStream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // The count grows before the read, so a -1 at end of stream still advances position by
        // one.
        ++position;
        return dataStream.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = dataStream.read(buffer, offset, length);
         position += bytesRead;
         return bytesRead;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++position;
        // The byte is read as an int so that end of stream (-1) can be told apart from a real byte
        // and turned into EOFException.
        int ch = dataStream.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        // DataInputStream.readChar decodes big-endian whatever byteOrder is set.
        position += 2;
        return dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // The bits come from readLong, so byteOrder applies and position advances by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        dataStream.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        position += length;
        dataStream.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        // Four single-byte reads are used instead of dataStream.readInt, so the bytes can be
        // assembled in either order.
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        int ch3 = dataStream.read();
        int ch4 = dataStream.read();
        // Valid bytes lie in 0 to 255, so the OR of the four values is negative only if at least
        // one read returned -1.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Little-endian example: bytes 01 02 03 04 give 0x04030201. Big-endian gives
            // 0x01020304.
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
        }
        // A byteOrder that is neither known constant is reported and yields 0, although position
        // has already advanced.
        Logger3.reportInvalid("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final String readLine() {
        // Consumes nothing and leaves position unchanged.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        int ch3 = dataStream.read();
        int ch4 = dataStream.read();
        int ch5 = dataStream.read();
        int ch6 = dataStream.read();
        int ch7 = dataStream.read();
        int ch8 = dataStream.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is cast to long before shifting, so shifts of 32 and more do not wrap as
            // they would in int arithmetic.
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40)
                    + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16)
                    + ((long) ch2 << 8) + (long) ch1;
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40)
                    + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16)
                    + ((long) ch7 << 8) + (long) ch8;
        }
        Logger3.reportInvalid("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short cast keeps the sign. For example, little-endian bytes FF 7F give 32767,
            // and 00 80 give -32768.
            return (short) ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        Logger3.reportInvalid("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Unlike readShort, the result is not cast, so it stays in the range 0 to 65535.
            return ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 8) + ch2);
        }
        Logger3.reportInvalid("Invalid byte order: ", byteOrder);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
