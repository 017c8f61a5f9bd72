/*
 * Writes bytes and fixed-width integers to a wrapped stream in the byte order held in byteOrder.
 * That field is public and can be changed between writes. Every write goes through dataStream,
 * which wraps the same output that was passed to the superclass.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutputStream extends FilterOutputStream {
    public final DataOutputStream dataStream;
    public ByteOrder byteOrder;

    /**
     * dataStream and the inherited out share one output, so bytes written through either land in
     * the same stream in call order.
     */
    public EndianDataOutputStream(OutputStream output, ByteOrder byteOrder) {
        super(output);
        this.dataStream = new DataOutputStream(output);
        this.byteOrder = byteOrder;
    }

    /**
     * DataOutputStream.write keeps only the low 8 bits of i.
     */
    public final void writeByte(int i) throws IOException {
        this.dataStream.write(i);
    }

    /**
     * Bytes are emitted one at a time using shifts and masks. For 0x12345678, little-endian writes
     * 78 56 34 12 and big-endian writes 12 34 56 78. If byteOrder is null, nothing is written.
     */
    public final void writeInt(int i) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.dataStream.write(i & 255);
            this.dataStream.write((i >>> 8) & 255);
            this.dataStream.write((i >>> 16) & 255);
            this.dataStream.write((i >>> 24) & 255);
            return;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.dataStream.write((i >>> 24) & 255);
            this.dataStream.write((i >>> 16) & 255);
            this.dataStream.write((i >>> 8) & 255);
            this.dataStream.write(i & 255);
        }
    }

    /**
     * Values up to 4294967295 are narrowed to int, which keeps the low 32 bits: 4294967295 becomes
     * -1 and is written as FF FF FF FF. Larger values go to Checks.illegalArgument and nothing is
     * written.
     */
    public final void writeUnsignedInt(long val) throws IOException {
        if (val > 4294967295L) {
            Checks.illegalArgument("val is larger than the maximum value of a 32-bit unsigned integer");
            return;
        }
        writeInt((int) val);
    }

    public final void writeUnsignedShort(int val) throws IOException {
        if (val > 65535) {
            Checks.illegalArgument("val is larger than the maximum value of a 16-bit unsigned integer");
            return;
        }
        writeShort((short) val);
    }

    /**
     * val >>> 8 first widens val to int with sign extension, but the mask keeps only one byte, so
     * -1 writes FF twice.
     */
    public final void writeShort(short val) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.dataStream.write(val & 255);
            this.dataStream.write((val >>> 8) & 255);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.dataStream.write((val >>> 8) & 255);
            this.dataStream.write(val & 255);
        }
    }

    /**
     * Byte arrays pass straight through with no byte-order handling.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.dataStream.write(buffer);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        this.dataStream.write(buffer, offset, count);
    }
}
