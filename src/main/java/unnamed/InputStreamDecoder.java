/*
 * Decodes characters from a byte stream, replacing malformed or unmappable input rather than
 * failing. The pooled 8 KB byte buffer stays in read mode between calls and is refilled only when
 * the decoder underflows. read serves a char carried from the previous call first. A one-char
 * request decodes two chars, so a surrogate pair is not split. A larger request loops decode and
 * refill until the output is full or the stream ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

import kotlinx.serialization.json.internal.ByteArrayPool8k;

public final class InputStreamDecoder {
    public final InputStream input;
    public final CharsetDecoder decoder;
    public final ByteBuffer byteBuffer;
    public char pendingChar;
    public boolean hasPendingChar;

    public InputStreamDecoder(InputStream input, Charset charset) {
        this.input = input;
        this.decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        this.byteBuffer = ByteBuffer.wrap(ByteArrayPool8k.INSTANCE.take());
        // Flipping the fresh buffer leaves nothing to read, so the first decode underflows and
        // triggers a stream read.
        this.byteBuffer.flip();
    }

    public final int read(char[] cbuf, int offset, int length) {
        int position;
        if (length == 0) {
            return 0;
        }
        // A zero length returns before this check, so an empty request never fails even with a bad
        // offset.
        if (offset < 0 || offset >= cbuf.length || length < 0 || offset + length > cbuf.length) {
            throw new IllegalArgumentException("Unexpected arguments: " + offset + ", " + length + ", " + cbuf.length);
        }
        // Counts the char carried from the previous call, which is already written to cbuf and
        // added to the result.
        int carried = 0;
        if (this.hasPendingChar) {
            cbuf[offset] = this.pendingChar;
            offset++;
            length--;
            this.hasPendingChar = false;
            // A one-char request is fully served by the carried char.
            if (length == 0) {
                return 1;
            }
            carried = 1;
        }
        if (length == 1) {
            if (this.hasPendingChar) {
                this.hasPendingChar = false;
                position = this.pendingChar;
            } else {
                // Read two chars so a surrogate pair is never split; the second one is kept for the next call.
                char[] pair = new char[2];
                // This recursive call has length 2, so it takes the buffer-decoding path below.
                int read = read(pair, 0, 2);
                if (read != -1) {
                    if (read != 1) {
                        if (read == 2) {
                            this.pendingChar = pair[1];
                            this.hasPendingChar = true;
                            position = pair[0];
                        } else {
                            Unreachable.fail(read, "Unreachable state: ");
                            return 0;
                        }
                    } else {
                        position = pair[0];
                    }
                } else {
                    position = -1;
                }
            }
            if (position != -1) {
                cbuf[offset] = (char) position;
                return carried + 1;
            }
            // At end of input, a carried char still counts: for example, a request of 2 with one
            // carried char returns 1 rather than -1.
            return carried != 0 ? carried : -1;
        }
        CharBuffer charBuffer = CharBuffer.wrap(cbuf, offset, length);
        // Slicing makes position count from 0, so charBuffer.position() equals the number of chars
        // decoded.
        if (charBuffer.position() != 0) {
            charBuffer = charBuffer.slice();
        }
        boolean endOfInput = false;
        loop1: while (true) {
            CoderResult result = this.decoder.decode(this.byteBuffer, charBuffer, endOfInput);
            if (result.isUnderflow()) {
                // Stop once the output is full, or after the final pass that signalled end of
                // input.
                if (endOfInput || !charBuffer.hasRemaining()) {
                    break loop1;
                }
                // Compact moves unread bytes to the front and switches to write mode, so the read
                // below appends after them.
                this.byteBuffer.compact();
                int bytesRead;
                try {
                    InputStream stream = this.input;
                    ByteBuffer buffer = this.byteBuffer;
                    int limit = buffer.limit();
                    int bufferPosition = buffer.position();
                    int free = bufferPosition <= limit ? limit - bufferPosition : 0;
                    bytesRead = stream.read(buffer.array(), buffer.arrayOffset() + bufferPosition, free);
                    if (bytesRead >= 0) {
                        buffer.position(bufferPosition + bytesRead);
                    }
                } catch (IOException e) {
                    throw sneakyThrow(e);
                } finally {
                    // Flip back to read mode even if the read throws, so the buffer stays usable
                    // for the next decode.
                    this.byteBuffer.flip();
                }
                if (bytesRead >= 0) {
                    // For a successful read, only the sign of bytesRead matters after this point.
                    bytesRead = this.byteBuffer.remaining();
                }
                if (bytesRead < 0) {
                    // At end of stream with chars decoded or bytes left over, one more pass with
                    // endOfInput true flushes leftover bytes; with neither, the loop stops at
                    // once.
                    if (charBuffer.position() != 0 || this.byteBuffer.hasRemaining()) {
                        this.decoder.reset();
                        endOfInput = true;
                    } else {
                        endOfInput = true;
                        break;
                    }
                }
            } else if (!result.isOverflow()) {
                try {
                    // Any error result is rethrown unchecked.
                    result.throwException();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            } else {
                charBuffer.position();
                // Overflow means the output buffer is full.
                break;
            }
        }
        if (endOfInput) {
            // Resetting after end of input leaves the decoder in a fresh state for any later call.
            this.decoder.reset();
        }
        // No chars decoded means end of input, reported as -1, unless a carried char makes the
        // total 1.
        if (charBuffer.position() != 0) {
            position = charBuffer.position();
        } else {
            position = carried != 0 ? 0 : -1;
        }
        // For example, one carried char plus 5 decoded chars returns 6.
        return carried + position;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
