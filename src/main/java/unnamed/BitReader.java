/*
 * Reads values of up to 32 bits, or longer ones in two parts, from a byte array. It keeps a byte
 * cursor, a bit offset within that byte and a byte limit. In mode 1 these are bytePos, bitPos and
 * end, and checkInvariant keeps the cursor within the limit after each move. The other modes reuse
 * the same fields in different roles: bitPos is the byte cursor, end is the bit offset and bytePos
 * is the limit, which is why the mode 2 constructor stores the array length in bytePos. Byte-level
 * reads and skips need the cursor on a byte boundary.
 */
package unnamed;

/**
 * Reads bits from a byte array. Mode 1 reads the most significant bit of each byte first,
 * the other modes read the least significant bit first.
 */

public final class BitReader {
    public final int mode;
    public byte[] buffer;
    public int end;
    public int bytePos;
    public int bitPos;

    public BitReader()
    {
        mode = 1;
        buffer = MediaUtil.EMPTY_BYTES;
    }

    public BitReader(int end, byte[] buffer)
    {
        mode = 1;
        this.buffer = buffer;
        this.end = end;
    }

    public BitReader(int bytePos, int bitPos)
    {
        mode = 0;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
        this.buffer = new byte[(bitPos * 2) - 1];
        this.end = 0;
    }

    public final void checkInvariant()
    {
        // The cursor may sit at end only with a bit offset of 0, so one past the last byte is
        // valid but nothing further.
        boolean valid = bytePos >= 0 && (bytePos < end || (bytePos == end && bitPos == 0));
        Checks.checkState(valid);
    }

    public final void alignToByte()
    {
        if(bitPos == 0)
        {
            return;
        } else {
            bitPos = 0;
            bytePos++;
            checkInvariant();
        }
    }

    public final int bitPosition()
    {
        return bytePos * 8 + bitPos;
    }

    public final int bitsLeft()
    {
        // With end 4, bytePos 2 and bitPos 3, this gives (4 - 2) * 8 - 3 = 13 bits left.
        return (end - bytePos) * 8 - bitPos;
    }

    public final int bytePosition()
    {
        Checks.checkState(bitPos == 0);
        return bytePos;
    }

    public final boolean readBit()
    {
        switch(mode)
        {
            case 1:
                boolean value = (buffer[bytePos] & (128 >> bitPos)) != 0;
                advanceBit();
                return value;
            default:
                return this.readBits(1) == 1;
        }
    }

    public final int readBits(int numBits)
    {
        switch(mode)
        {
            case 1:
                // Zero is handled first because the mask below would shift by 32. Java reduces
                // that shift to 0, which would keep every bit, and returning early also avoids
                // reading buffer[bytePos] at the limit.
                if(numBits == 0)
                {
                    return 0;
                } else {
                    // bitPos is advanced by the whole count first, and each loop pass takes a full
                    // byte while more than 8 bits remain. For bitPos 6 and numBits 5, bitPos
                    // becomes 11 and byte 0 is shifted left by 3. The top 3 bits of byte 1 are
                    // then added, and the mask keeps 5 bits: 2 from byte 0 and 3 from byte 1.
                    this.bitPos += numBits;
                    int nextBitPos;
                    int result = 0;
                    while ((nextBitPos = this.bitPos) > 8)
                    {
                        nextBitPos -= 8;
                        this.bitPos = nextBitPos;
                        result |= (buffer[this.bytePos++] & 255) << nextBitPos;
                    }

                    result |= (255 & buffer[this.bytePos]) >> 8 - nextBitPos;
                    int mask = -1 >>> 32 - numBits;
                    result &= mask;
                    // Ending exactly on a byte boundary leaves bitPos at 8, which is folded into
                    // the next byte.
                    if(nextBitPos == 8)
                    {
                        this.bitPos = 0;
                        this.bytePos++;
                    }

                    this.checkInvariant();
                    return result;
                }
            default:
                // The first byte gives its bits from offset end upward, and later bytes stack
                // above them. With end 3 and numBits 10, 5 bits come from the first byte and the
                // next byte is shifted up by 5. The mask keeps 10 bits, and skipBits then moves
                // one byte and two bits, leaving the offset at 5.
                int byteIndex = this.bitPos;
                int bitsRead = Math.min(numBits, 8 - this.end);
                int value = (this.buffer[byteIndex++] & 255) >> this.end & 255 >> 8 - bitsRead;

                while(bitsRead < numBits) {
                    value |= (this.buffer[byteIndex++] & 255) << bitsRead;
                    bitsRead += 8;
                }

                this.skipBits(numBits);
                return value & -1 >>> 32 - numBits;
        }
    }

    public final void readBitsInto(int numBits, byte[] dest)
    {
        int bytes = numBits >> 3;

        // Each output byte joins the low part of the current byte with the high part of the next,
        // so it spans a byte boundary whenever bitPos is not 0.
        for(int i = 0; i < bytes; ++i) {
            dest[i] = (byte)(this.buffer[this.bytePos++] << this.bitPos);
            int shifted = dest[i];
            byte nextByte = this.buffer[this.bytePos];
            dest[i] = (byte)(shifted | (255 & nextByte) >> 8 - this.bitPos);
        }

        int remainingBits = numBits & 7;
        if (remainingBits != 0) {
            // The last partial byte keeps its low 8 - remainingBits bits from dest and takes the
            // read bits in its top remainingBits positions.
            dest[bytes] &= 255 >> remainingBits;
            if (this.bitPos + remainingBits > 8) {
                dest[bytes] = (byte)(dest[bytes] | (this.buffer[this.bytePos++] & 255) << this.bitPos);
                this.bitPos -= 8;
            }

            this.bitPos += remainingBits;
            byte merged = (byte)(dest[bytes] | (byte)((this.buffer[this.bytePos] & 255) >> 8 - this.bitPos << 8 - remainingBits));
            dest[bytes] = merged;
            if (this.bitPos == 8) {
                this.bitPos = 0;
                ++this.bytePos;
            }

            this.checkInvariant();
        }
    }

    public final long readLong(int numBits)
    {
        if(numBits <= 32)
        {
            int bits = readBits(numBits);
            String sentinel = MediaUtil.INFO;
            return ((long) bits) & 0xFFFFFFFFL;
        } else {
            // Above 32 bits the high part is read first, and both halves are masked as unsigned
            // before joining. For 40 bits, 8 high bits go above 32 low ones.
            long mostSignificant = readBits(numBits - 32);
            long leastSignificant = readBits(32);
            String sentinel = MediaUtil.INFO;
            mostSignificant &= 0xFFFFFFFFL;
            leastSignificant &= 0xFFFFFFFFL;
            return leastSignificant | (mostSignificant << 32);
        }
    }

    public final void readBytes(int length, byte[] dest)
    {
        Checks.checkState(this.bitPos == 0);
        System.arraycopy(this.buffer, this.bytePos, dest, 0, length);
        this.bytePos += length;
        this.checkInvariant();
    }

    public final void reset(int length, byte[] buffer)
    {
        this.buffer = buffer;
        this.bytePos = 0;
        this.bitPos = 0;
        this.end = length;
    }

    public final void seekBits(int bitPosition)
    {
        bytePos = bitPosition / 8;

        bitPos = bitPosition - bytePos * 8;
        checkInvariant();
    }

    public final void advanceBit()
    {
        bitPos += 1;
        if(bitPos == 8)
        {
            bitPos = 0;
            bytePos++;
        }
        checkInvariant();
    }

    public final void skipBits(int bitsToSkip)
    {
        switch(mode)
        {
            case 1:
            {
                // Skipping 11 bits from bitPos 6 adds one byte and 3 bits. The offset of 9 then
                // carries into another byte, leaving bitPos 1 two bytes further on.
                int bytes = bitsToSkip / 8;
                bytePos += bytes;
                bitPos += bitsToSkip - bytes * 8;
                if(bitPos > 7)
                {
                    bytePos++;
                    bitPos -= 8;
                }

                this.checkInvariant();
                return;
            }
            default:
            {
                int bytes = bitsToSkip / 8;
                bitPos += bytes;
                end += bitsToSkip - bytes * 8;
                if(end > 7)
                {
                    bitPos += 1;
                    end -= 8;
                }

                Checks.checkState(bitPos >= 0 && (bitPos < bytePos || (bitPos == bytePos && end == 0)));
                return;
            }
        }
    }

    public final void skipBytes(int skipLength)
    {
        Checks.checkState(this.bitPos == 0);
        this.bytePos += skipLength;
        this.checkInvariant();
    }

    public BitReader(byte[] buffer) {
        mode = 2;
        this.buffer = buffer;
        this.bytePos = buffer.length;
    }

    public final void setFromPacket(NibbleSource packet) {
        // The packet position is a byte index, so the reader starts byte-aligned there, with the
        // packet limit as end.
        reset(packet.limit, packet.data);
        seekBits(packet.position * 8);
    }
}
