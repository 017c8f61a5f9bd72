/*
 * Reads Ogg page headers from a media3 ExtractorInput. readPageHeader only peeks, so it never
 * advances the read position, and leaves the page's header type, granule position, segment count,
 * header size, payload size and per-segment lacing values in the public fields. skipToPageStart
 * instead skips bytes until the capture pattern sits at the read position, or until the limit or
 * end of input.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public final ByteReader buffer;
    /**
     * One lacing value per segment; the segment count is a single unsigned byte, so at most 255
     * entries are used.
     */
    public final int[] laceValues;
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;

    public OggPageReader() {
        this.laceValues = new int[255];
        // 255 bytes hold both the largest lacing table and the fixed 27-byte header.
        this.buffer = new ByteReader(255);
    }

    public boolean readPageHeader(ExtractorInput input, boolean allowEndOfInput) throws IOException {
        // Fields are cleared first so a false return leaves no data from an earlier page.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ByteReader buffer = this.buffer;
        boolean result;
        // The fixed header is 27 bytes: 4 of pattern, 1 version, 1 type, 8 granule position, three
        // 4-byte words and 1 segment count.
        buffer.reset(27);
        try {
            // peekFully returns false only when allowEndOfInput is set and the input ends before
            // any byte. An EOFException from a partial read is swallowed here only when
            // allowEndOfInput is set.
            result = input.peekFully(buffer.data, 0, 27, allowEndOfInput);
        } catch (EOFException exception) {
            if (!allowEndOfInput) {
                throw exception;
            }
            result = false;
        }

        // 1332176723 is the "OggS" capture pattern
        if (result && buffer.readUnsignedInt() == 1332176723L) {
            // A non-zero stream version byte is an error, unless allowEndOfInput is set, in which
            // case it is reported as no page.
            if (buffer.readUnsignedByte() != 0) {
                if (allowEndOfInput) {
                    return false;
                } else {
                    throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
            } else {
                this.headerType = buffer.readUnsignedByte();
                this.granulePosition = buffer.readLittleEndianLong();
                // The three skipped words are the stream serial number, page sequence number and
                // checksum, read only to move past them.
                buffer.readLittleEndianUnsignedInt();
                buffer.readLittleEndianUnsignedInt();
                buffer.readLittleEndianUnsignedInt();
                this.segmentCount = buffer.readUnsignedByte();
                // e.g. 3 segments give a header of 27 + 3 = 30 bytes.
                this.headerSize = this.segmentCount + 27;
                // The buffer is reused for the lacing table, overwriting the fixed header bytes
                // already parsed.
                buffer.reset(this.segmentCount);

                try {
                    // The table is peeked right after the 27 bytes, because the first peek already
                    // moved the peek position.
                    result = input.peekFully(buffer.data, 0, this.segmentCount, allowEndOfInput);
                } catch (EOFException exception) {
                    if (!allowEndOfInput) {
                        throw exception;
                    }
                    result = false;
                }

                if (result) {
                    for (int i = 0; i < this.segmentCount; ++i) {
                        int segmentSize = buffer.readUnsignedByte();
                        this.laceValues[i] = segmentSize;
                        // payloadSize sums the lacing values; e.g. 255, 255 and 10 give 520 bytes.
                        this.payloadSize += segmentSize;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public boolean skipToPageStart(ExtractorInput input, long limit) throws IOException {
        // Read and peek positions must match on entry, because each probe peeks from the read
        // position and then resets to it.
        Preconditions.checkState(input.getPosition() == input.getPeekPosition());
        ByteReader buffer = this.buffer;
        buffer.reset(4);
        boolean result;
        while (true) {
            // -1 means no limit. Otherwise the scan stops once position + 4 reaches the limit;
            // e.g. limit 100 stops it at position 96.
            if (limit != -1L && input.getPosition() + 4L >= limit) {
                result = false;
                break;
            }

            try {
                result = input.peekFully(buffer.data, 0, 4, true);
            } catch (EOFException exception) {
                result = false;
            }

            if (!result) {
                result = false;
                break;
            }

            buffer.setPosition(0);
            // On a match the peek is undone, so the read position sits on the first byte of the
            // pattern.
            if (buffer.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }

            input.resetPeekPosition();
            // Moves one byte at a time so a pattern at any offset is found.
            input.skip(1);
        }

        // No page start found: skip the rest of the input up to the limit
        while (true) {
            // skip returns -1 at end of input; either way this loop ends by returning the false
            // recorded by the scan above.
            if (limit == -1L || input.getPosition() < limit) {
                if (input.skip(1) != -1) {
                    continue;
                }
            }

            return result;
        }
    }
}
