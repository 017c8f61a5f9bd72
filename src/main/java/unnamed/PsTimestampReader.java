/*
 * Holds timing state for reading pack timestamps: a timestamp adjuster, first, last and duration
 * values, and a scratch buffer. The static helpers read a big-endian int and decode a pack header
 * timestamp without moving the buffer position. prepareSeek empties the scratch buffer and rewinds
 * the input's peek position.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public final class PsTimestampReader {
    public final int kind;
    public final TimeAdjuster timestampAdjuster;
    public boolean hasParsedFirstPacket;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public long durationUs;
    public final ParsableBytes scratch;
    public boolean hasSeenSync;
    public boolean hasSeenSecondSync;

    public PsTimestampReader(int kind) {
        this.kind = kind;
        // Both branches set identical state, so kind matters only in later switches.
        switch (kind) {
            case 1:
                timestampAdjuster = new TimeAdjuster(0L);
                firstTimestampUs = -9223372036854775807L;
                lastTimestampUs = -9223372036854775807L;
                durationUs = -9223372036854775807L;
                scratch = new ParsableBytes();
                return;
            default:
                timestampAdjuster = new TimeAdjuster(0L);
                firstTimestampUs = -9223372036854775807L;
                lastTimestampUs = -9223372036854775807L;
                durationUs = -9223372036854775807L;
                scratch = new ParsableBytes();
                return;
        }
    }

    public static int readBigEndianInt(int index, byte[] data) {
        // Combines four bytes, most significant first. For example, bytes 0x12 0x34 0x56 0x78 give
        // 0x12345678. The caller must make sure index + 3 lies within the array.
        int value = (data[index] & 0xff) << 24 | (data[index + 1] & 0xff) << 16 | (data[index + 2] & 0xff) << 8;
        return data[index + 3] & 0xff | value;
    }

    // Peeks the 9-byte pack header and assembles its timestamp bits once the marker bits check out; the read position is restored.
    public static long readScrTimestamp(ParsableBytes buffer) {
        // The position is saved so that it can be restored right after the 9 bytes are read, which
        // leaves the buffer where the caller had it.
        int position = buffer.position;
        if (buffer.bytesLeft() >= 9) {
            byte[] bytes = new byte[9];
            buffer.readBytes(bytes, 0, 9);
            buffer.setPosition(position);
            byte byte0 = bytes[0];
            // Byte 0 needs bits 6 and 2 set with bit 7 clear, bytes 2 and 4 need bit 2, byte 5
            // needs bit 0, and byte 8 needs both low bits. If any check fails, or fewer than 9
            // bytes remain, the sentinel is returned.
            if ((byte0 & 0xc4) == 68) {
                byte byte2 = bytes[2];
                if ((byte2 & 4) == 4) {
                    byte byte4 = bytes[4];
                    if ((byte4 & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3) {
                        long val0 = byte0;
                        // Builds a 33-bit value. Bits 3 to 5 of byte 0 become bits 30 to 32, its
                        // low two bits become bits 28 to 29, and byte 1 fills bits 20 to 27. The
                        // masks clear the sign extension of the byte values.
                        long val1 = (bytes[1] & 0xffL) << 20 | ((val0 & 3L) << 28 | (0x38L & val0) >> 3 << 30);
                        long val2 = byte2;
                        // The top five bits of byte 2 fill bits 15 to 19 and its low two bits fill
                        // bits 13 to 14. Byte 3 fills bits 5 to 12, and the top five bits of byte
                        // 4 fill bits 0 to 4.
                        return (val2 & 3L) << 13 | (val1 | (val2 & 0xf8L) >> 3 << 15) | (bytes[3] & 0xffL) << 5 | (byte4 & 0xf8L) >> 3;
                    }
                }
            }
        }
        return -9223372036854775807L;
    }

    public final void prepareSeek(ExtractorInput timeSource) {
        int kind = this.kind;
        ParsableBytes scratch = this.scratch;
        switch (kind) {
            case 0: {
                byte[] data = MediaUtil.EMPTY_BYTE_ARRAY;
                scratch.reset(data.length, data);
                // Both kinds do the same thing: the scratch buffer is emptied, the first-packet
                // flag is set, and the input's peek position returns to its read position.
                hasParsedFirstPacket = true;
                timeSource.resetPeekPosition();
                return;
            }
            default: {
                byte[] data = MediaUtil.EMPTY_BYTE_ARRAY;
                scratch.reset(data.length, data);
                hasParsedFirstPacket = true;
                timeSource.resetPeekPosition();
                return;
            }
        }
    }
}
