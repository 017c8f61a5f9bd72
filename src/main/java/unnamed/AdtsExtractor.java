package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ts.AdtsReader;

/**
 * Extractor for raw ADTS streams. Reads up to 2048 bytes per call into AdtsReader and offers no
 * seek index.
 */
public final class AdtsExtractor implements Extractor {
    public FrameSampler output;
    public long startTimeUs;
    public long firstFramePosition = -1;
    public final AdtsReader adtsReader = new AdtsReader(0, null, "audio/mp4a-latm", true);
    public final NibbleSource packetBuffer = new NibbleSource(2048);
    public boolean firstSampleWritten;
    public boolean seekMapSent;
    public final NibbleSource id3Scratch = new NibbleSource(10);
    /**
     * Shares id3Scratch's byte array, so header bytes peeked there can be read bit by bit.
     */
    public final BitReader scratchBits = new BitReader(id3Scratch.data.length, id3Scratch.data);

    public AdtsExtractor(int i) {
        // The argument is not used.
    }

    @Override // unnamed.Extractor
    public final Extractor getExtractor() {
        return this;
    }

    @Override // unnamed.Extractor
    public final List getSniffFailureDetails() {
        ReadOnlyIterator iterator = ColumnFactory.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    @Override // unnamed.Extractor
    public final void init(FrameSampler frameSampler) {
        this.output = frameSampler;
        PrefixedIdGenerator prefixedIdGenerator = new PrefixedIdGenerator(0, 1);
        this.adtsReader.createTracks(frameSampler, prefixedIdGenerator);
        frameSampler.reset();
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput timeSource, TimestampHolder timestampHolder) throws ParserException, DataSourceException,
            CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        timeSource.getLength();
        NibbleSource nibbleSource = this.packetBuffer;
        int bytesRead = timeSource.read(nibbleSource.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;
        if (!this.seekMapSent) {
            // Sent before the end-of-input check, so even an empty stream announces its seek map
            // once.
            this.output.submit(new UnseekableSeekMap(-9223372036854775807L));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        nibbleSource.setPosition(0);
        nibbleSource.setLimit(bytesRead);
        if (!this.firstSampleWritten) {
            // The first chunk after init or seek stamps the reader with startTimeUs.
            this.adtsReader.timeUs = this.startTimeUs;
            this.firstSampleWritten = true;
        }
        this.adtsReader.consume(nibbleSource);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        // The next read applies timeUs as the sample time.
        this.firstSampleWritten = false;
        this.adtsReader.seek();
        this.startTimeUs = timeUs;
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput timeSource) {
        int startPosition = 0;
        // Skip any leading ID3 tags ("ID3" = 4801587).
        while (true) {
            NibbleSource nibbleSource = this.id3Scratch;
            timeSource.peekFully(nibbleSource.data, 0, 10);
            nibbleSource.setPosition(0);
            if (nibbleSource.readUnsignedInt24() != 4801587) {
                break;
            }
            nibbleSource.skipBytes(3);
            int tagLength = nibbleSource.readSynchSafeInt();
            // Tag length excludes the 10-byte header. Example: a 1000-byte body moves the start by
            // 1010.
            startPosition += tagLength + 10;
            timeSource.advancePeekPosition(tagLength);
        }
        timeSource.resetPeekPosition();
        timeSource.advancePeekPosition(startPosition);
        // Only the first sniff records where audio starts.
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPosition;
        }
        int position = startPosition;
        int validFrames = 0;
        int totalFrameBytes = 0;
        do {
            NibbleSource nibbleSource2 = this.id3Scratch;
            PeekableInput input = (PeekableInput) timeSource;
            input.peekFully(nibbleSource2.data, 0, 2, false);
            nibbleSource2.setPosition(0);
            int syncBits = nibbleSource2.readUnsignedShort();
            // Mask 0xFFF6 against 0xFFF0 requires 12 sync bits set and both layer bits clear; the
            // ID and protection bits are ignored.
            if ((syncBits & 65526) != 65520) {
                // No sync: retry one byte further on and reset the frame counters.
                position++;
                input.peekPosition = 0;
                input.advancePeekPosition(position, false);
            } else {
                // Accepts after four consecutive headers once the earlier frames total more than
                // 188 bytes.
                if (++validFrames >= 4 && totalFrameBytes > 188) {
                    return true;
                }
                input.peekFully(nibbleSource2.data, 0, 4, false);
                BitReader bitReader = this.scratchBits;
                bitReader.skipBits(14);
                // 13-bit frame length including the header. Six bytes have been peeked, so skip
                // frameSize - 6 to the next header.
                int frameSize = bitReader.readBits(13);
                // A length of 6 or less cannot hold a frame and is treated as lost sync.
                if (frameSize > 6) {
                    input.advancePeekPosition(frameSize - 6, false);
                    totalFrameBytes += frameSize;
                    continue;
                }
                position++;
                input.peekPosition = 0;
                input.advancePeekPosition(position, false);
            }
            validFrames = 0;
            totalFrameBytes = 0;
        } while (position - startPosition < 8192);
        return false;
    }
}
