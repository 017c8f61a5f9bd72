/*
 * Abstract MessageDigest base that collects input in a block-sized buffer and passes each full
 * block to the subclass's compress. Subclasses supply compress, processBlock, padAndDigest,
 * resetState and copy. The update methods check the range and then call updateBytes, which fills
 * the shared buffer and bufferOffset, compresses whole blocks and keeps any tail. The digest
 * methods pass the buffered byte count to padAndDigest or processBlock, then clear the buffer,
 * zero bufferOffset and call resetState, so the same object can start a new message. clone returns
 * copy().
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.ShortBufferException;

public abstract class BlockDigest extends MessageDigest implements Cloneable {

    /**
     * Output size in bytes; engineDigest compares it with the caller's byte length and returns it
     * as the number of bytes written.
     */
    public final int digestLength;

    /**
     * Holds the incomplete block; its length is the block size passed to the constructor.
     */
    public final byte[] buffer;

    /**
     * Count of bytes waiting in buffer; the update paths reset it to zero whenever a block fills,
     * so it stays below buffer.length between calls.
     */
    public int bufferOffset;

    /**
     * Rejects a blank name, a non-positive blockSize, a blockSize that is not a multiple of 8 (64
     * passes, 12 fails because 12 % 8 = 4) and a negative digestLength, before the buffer is
     * allocated.
     */
    public BlockDigest(final int blockSize, final int digestLength, final String algorithm) {
        super(algorithm);
        if (StringSplitter.isBlank(algorithm)) {
            throw new InvalidParameterException("algorithm cannot be blank");
        }
        if (blockSize <= 0) {
            throw new InvalidParameterException("blockSize must be greater than 0");
        }
        if (blockSize % Byte.SIZE != 0) {
            throw new InvalidParameterException("blockSize must be a factor of 8");
        }
        if (digestLength < 0) {
            throw new InvalidParameterException("digestLength cannot be negative");
        }
        this.buffer = new byte[blockSize];
        this.digestLength = digestLength;
        this.bufferOffset = 0;
    }

    public BlockDigest(final BlockDigest original) {
        super(original.getAlgorithm());
        this.digestLength = original.digestLength;
        // Copies the buffered bytes so that the new digest and the original do not write into the
        // same array.
        this.buffer = Arrays.copyOf(original.buffer, original.buffer.length);
        this.bufferOffset = original.bufferOffset;
    }

    /**
     * Processes one full block that starts at bufferOffset in buffer; updateBytes calls it with
     * this.buffer at 0 or straight on the caller's array.
     */
    public abstract void compress(final int bufferOffset, final byte[] buffer);

    public abstract Object copy();

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final int digest(final byte[] buf, final int offset, final int len) throws DigestException {
        if (buf != null) {
            if (buf.length - offset >= len) {
                if (offset >= 0) {
                    if (len >= 0) {
                        if (offset > buf.length - len) {
                            throw new DigestException("offset[" + offset + "] > size[" + buf.length + "] - len[" + len + ']');
                        }
                        return engineDigest(buf, offset, len);
                    }
                    throw new DigestException("len[" + len + "] < 0");
                }
                throw new DigestException("offset[" + offset + "] < 0");
            }
            ThrowHelper.throwIllegalArgument("Too Short. size[" + buf.length + "] - offset[" + offset + "] < len[" + len + ']');
            return 0;
        }
        ThrowHelper.throwIllegalArgument("buf cannot be null");
        return 0;
    }

    @Override
    public final int engineDigest(final byte[] buf, final int offset, final int len) throws DigestException {
        if (len >= this.digestLength) {
            if (buf.length - offset >= this.digestLength) {
                final int curBuffered = this.bufferOffset;
                if (buf.length - offset >= this.digestLength) {
                    if (offset >= 0) {
                        if (this.digestLength >= 0) {
                            if (offset > buf.length - this.digestLength) {
                                throw new IndexOutOfBoundsException("offset[" + offset + "] > size[" + buf.length + "] - len[" + this.digestLength + ']');
                            }
                            ArrayAccess.fill(this.buffer, curBuffered, Byte.SIZE >> 1);
                            this.processBlock(buf, offset, this.buffer, curBuffered);
                            ArrayAccess.fill(this.buffer, 0, 6);
                            this.bufferOffset = 0;
                            this.resetState();
                            return this.digestLength;
                        }
                        ThrowHelper.throwIndexOutOfBounds("len[" + this.digestLength + "] < 0");
                        return 0;
                    }
                    ThrowHelper.throwIndexOutOfBounds("offset[" + offset + "] < 0");
                    return 0;
                }
                throw sneakyThrow(new ShortBufferException("Too Short. size[" + buf.length + "] - offset[" + offset + "] < len[" + this.digestLength + ']'));
            }
            throw new DigestException("insufficient space in the output buffer to store the digest.");
        }
        throw new DigestException("partial digests not returned. len[" + len + "] < digestLength[" + this.digestLength + "]");
    }

    /**
     * Takes the number of buffered bytes and the buffer, and returns the finished digest bytes.
     */
    public abstract byte[] padAndDigest(final int curBuffered, final byte[] buf);

    /**
     * Writes the final digest into buf at offset, using workingBuffer and the count of buffered
     * bytes passed as len.
     */
    public abstract void processBlock(final byte[] buf, final int offset, final byte[] workingBuffer, final int len);

    @Override
    public final int engineGetDigestLength() {
        return this.digestLength;
    }

    @Override
    public final void engineReset() {
        reset();
    }

    @Override
    public final void engineUpdate(final ByteBuffer input) {
        // The inherited ByteBuffer path copies the bytes into an array and calls
        // engineUpdate(byte[], int, int), so it ends in the checked update below.
        super.engineUpdate(input);
    }

    @Override
    public final void engineUpdate(final byte input) {
        updateByte(input);
    }

    @Override
    public final void engineUpdate(final byte[] input, final int offset, final int len) {
        update(input, offset, len);
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof BlockDigest && ((BlockDigest) obj).buffer.equals(this.buffer);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.buffer);
    }

    /**
     * A byte that fills the last slot triggers compress at once; with a 64-byte block the 64th
     * byte compresses it and sets the count back to 0.
     */
    public final void updateByte(final byte input) {
        this.buffer[this.bufferOffset++] = input;
        if (this.bufferOffset == this.buffer.length) {
            this.compress(0, this.buffer);
            this.bufferOffset = 0;
        }
    }

    /**
     * Works in three stages: it tops up a partly filled buffer, compresses whole blocks in place
     * from buf, then copies the tail into the buffer. With blockSize 64, 10 bytes buffered and len
     * 100 at offset 0: bigGap is 54, so 54 bytes complete the block, which is compressed; then 118
     * > 100, so the last 46 bytes are buffered and bufferOffset becomes 46.
     */
    public final void updateBytes(final byte[] buf, int offset, final int len) {
        int curBuffered = this.bufferOffset;
        final int blockSize = this.buffer.length;
        final int limit = offset + len;
        if (curBuffered > 0) {
            final int gap = len + curBuffered;
            // If the input cannot complete the pending block, it is only appended, with no
            // compression.
            if (gap < blockSize) {
                ArrayAccess.copyRange(this.bufferOffset, offset, limit, buf, this.buffer);
                this.bufferOffset = gap;
                return;
            }
            final int bigGap = (blockSize - curBuffered) + offset;
            ArrayAccess.copyRange(this.bufferOffset, offset, bigGap, buf, this.buffer);
            this.compress(0, this.buffer);
            offset = bigGap;
            curBuffered = 0;
        }
        // Full blocks are compressed directly from the caller's array, which skips a copy into
        // buffer.
        while (offset < limit) {
            final int nextChunk = offset + blockSize;
            if (nextChunk > limit) {
                ArrayAccess.copyRange(0, offset, limit, buf, this.buffer);
                curBuffered = limit - offset;
                break;
            }
            this.compress(offset, buf);
            offset = nextChunk;
        }
        this.bufferOffset = curBuffered;
    }

    @Override
    public final void reset() {
        ArrayAccess.fill(this.buffer, 0, 6);
        this.bufferOffset = 0;
        this.resetState();

    }

    /**
     * Subclasses put their chaining state back to its starting values here.
     */
    public abstract void resetState();

    @Override
    public final String toString() {
        return "Digest[" + this.getAlgorithm() + "]@" + Arrays.hashCode(this.buffer);
    }

    @Override
    public final void update(final byte[] buf, final int offset, final int len) {
        if (buf.length - offset >= len) {
            if (offset >= 0) {
                if (len >= 0) {
                    if (offset > buf.length - len) {
                        throw new IndexOutOfBoundsException("offset[" + offset + "] > size[" + buf.length + "] - len[" + len + ']');
                    }
                    this.updateBytes(buf, offset, len);
                } else {
                    ThrowHelper.throwIndexOutOfBounds("len[" + len + "] < 0");
                }
            } else {
                ThrowHelper.throwIndexOutOfBounds("offset[" + offset + "] < 0");
            }
        } else {
            ThrowHelper.throwIllegalArgument("Too Short. size[" + buf.length + "] - offset[" + offset + "] < len[" + len + ']');
        }
    }

    @Override
    public final void update(final byte[] input) {
        // Skips the range checks because the whole array is used; a null input fails on
        // input.length.
        this.updateBytes(input, 0, input.length);
    }

    @Override
    public final void update(final byte input) {
        this.updateByte(input);
    }

    @Override
    public final byte[] digest(final byte curBuffered[]) {
        this.updateBytes(curBuffered, 0, curBuffered.length);
        final int count = this.bufferOffset;
        ArrayAccess.fill(this.buffer, count, Byte.SIZE >> 1);
        final byte[] result = this.padAndDigest(count, this.buffer);
        ArrayAccess.fill(this.buffer, 0, 6);
        this.bufferOffset = 0;
        this.resetState();
        return result;
    }

    @Override
    public final byte[] digest() {
        final int count = this.bufferOffset;
        ArrayAccess.fill(this.buffer, count, Byte.SIZE >> 1);
        final byte[] result = this.padAndDigest(count, this.buffer);
        ArrayAccess.fill(this.buffer, 0, 6);
        this.bufferOffset = 0;
        this.resetState();
        return result;
    }

    @Override
    public final byte[] engineDigest() {
        return this.digest();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown without a throws
        // clause; callers write "throw sneakyThrow(...)" so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
