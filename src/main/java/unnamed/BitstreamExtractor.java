/*
 * Reads an Ogg-style paged stream, with the payload codec chosen by sniffing the first page.
 * detectStreamReader peeks at the start of the first page's body and installs a FLAC, Vorbis or
 * Opus payload reader. read then drives that reader's state field: 0 parses header packets and
 * picks a seeker, 1 skips to the payload start, 2 emits packets or asks for a seek, and 3 reports
 * end of input. seek clears the shared page state and either resets the reader or points it at a
 * target granule. init must run before read, because read dereferences the stored output first.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;

public final class BitstreamExtractor implements Extractor {
    /**
     * Set by init; read fails with a NullPointerException if init was never called.
     */
    public ExtractorOutput output;
    /**
     * Stays null until sniff or the first read detects the payload type.
     */
    public OggPayloadReader reader;
    public boolean outputInitialized;

    @Override
    public final Extractor unwrap() {
        return this;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // Fails fast when init has not supplied an output.
        this.output.getClass();
        OggPayloadReader oggPayloadReader = this.reader;
        if (oggPayloadReader == null) {
            // Detection only peeks, so the peek position is reset afterwards and real reading
            // starts at the first page again.
            if (!detectStreamReader(input)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
            input.resetPeekPosition();
        }
        if (!this.outputInitialized) {
            // The first read acquires track 0 with type 1 and wires it and the output into the
            // payload reader. The flag makes sure this is done only once per extractor.
            TrackOutput trackOutput = this.output.acquire(0, 1);
            this.output.reset();
            OggPayloadReader payloadReader = this.reader;
            payloadReader.output = this.output;
            payloadReader.input = trackOutput;
            payloadReader.reset(true);
            this.outputInitialized = true;
        }
        OggPayloadReader streamReader = this.reader;
        PageState pageState = streamReader.scratch;
        ParsableByteArray parsableByteArray = pageState.packet;
        streamReader.input.getClass();
        String tag = OutputTags.tag;
        int i = streamReader.state;
        if (i == 0) {
            // Each populated page is offered to readHeaders, and payloadStart moves past every
            // page that still carries headers. The first non-header packet ends this phase, and
            // bytesToSkip records how far the input has moved beyond payloadStart.
            while (pageState.populate(input)) {
                streamReader.bytesToSkip = input.getPosition() - streamReader.payloadStart;
                if (streamReader.readHeaders(parsableByteArray, streamReader.payloadStart, streamReader.setupData)) {
                    streamReader.payloadStart = input.getPosition();
                } else {
                    Format format = (Format) streamReader.setupData.format;
                    streamReader.sampleRate = format.H;
                    if (!streamReader.formatSet) {
                        streamReader.input.format(format);
                        streamReader.formatSet = true;
                    }
                    TimestampSeekMap setupSeeker = (TimestampSeekMap) streamReader.setupData.seeker;
                    // Seeker choice: a seeker supplied by the headers wins. Input of unknown
                    // length (-1) gets MapJson(0). Otherwise an OggPageSeeker is built from the
                    // payload start, the total length, the current page's header-plus-body size,
                    // its granule position and its last-page flag (type bit 4).
                    if (setupSeeker != null) {
                        streamReader.seeker = setupSeeker;
                    } else if (input.getLength() == -1) {
                        streamReader.seeker = new MapJson(0);
                    } else {
                        OggPageReader oggPageReader = pageState.header;
                        boolean lastPage = (oggPageReader.type & 4) != 0;
                        long position = streamReader.payloadStart;
                        long length = input.getLength();
                        streamReader.seeker = new OggPageSeeker(
                                streamReader, position, length, oggPageReader.headerSize + oggPageReader.bodySize, oggPageReader.granulePosition, lastPage);
                    }
                    streamReader.state = 2;
                    byte[] data = parsableByteArray.data;
                    // Grow the packet buffer to the largest possible page size.
                    if (data.length != 65025) {
                        parsableByteArray.resetData(parsableByteArray.limit, Arrays.copyOf(data, Math.max(65025, parsableByteArray.limit)));
                    }
                    // Returning 0 asks the caller to call read again, now in state 2.
                    return 0;
                }
            }
            // Running out of pages before the headers finish ends the stream with -1.
            streamReader.state = 3;
            return -1;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    IllegalStateHelper.fail();
                    return 0;
                }
                return -1;
            }
            // A non-negative result is a byte position for the caller to seek to (result 1). -1
            // means keep reading. Any value below -1 encodes a granule as -(v + 2); for example,
            // -5 gives onSeek(3).
            long timestampOrPosition = streamReader.seeker.read(input);
            if (timestampOrPosition < 0) {
                if (timestampOrPosition < -1) {
                    streamReader.onSeek(-(timestampOrPosition + 2));
                }
                // The seek map and the track duration are published only once, on the first packet
                // pass.
                if (!streamReader.seekMapSet) {
                    SampleReader sampleReader = streamReader.seeker;
                    SampleStream4 seekMap = sampleReader.createSeekMap();
                    seekMap.getClass();
                    streamReader.output.setSeekMap(seekMap);
                    streamReader.input.setDuration(seekMap.getDurationUs());
                    streamReader.seekMapSet = true;
                }
                // A positive bytesToSkip means the packet left in the buffer by the header phase
                // is processed as it is, instead of populating a new page.
                if (streamReader.bytesToSkip <= 0 && !pageState.populate(input)) {
                    streamReader.state = 3;
                    return -1;
                }
                streamReader.bytesToSkip = 0L;
                long granules = streamReader.preparePayload(parsableByteArray);
                // A packet is written only once the running granule count reaches targetGranule.
                // Its time is currentGranule * 1000000 / sampleRate; for example, granule 96000 at
                // 48000 Hz gives 2000000 us. Resetting the target to -1 lets every later packet
                // through.
                if (granules >= 0) {
                    long currentGranule = streamReader.currentGranule;
                    if (currentGranule + granules >= streamReader.targetGranule) {
                        long timeUs = (currentGranule * 1000000) / streamReader.sampleRate;
                        streamReader.input.sampleData(parsableByteArray.limit, parsableByteArray);
                        streamReader.input.sampleMetadata(timeUs, 1, parsableByteArray.limit, 0, null);
                        streamReader.targetGranule = -1L;
                    }
                }
                streamReader.currentGranule += granules;
                return 0;
            }
            positionHolder.position = timestampOrPosition;
            return 1;
        }
        // State 1 skips the header bytes up to payloadStart, then continues as state 2.
        input.skipFully((int) streamReader.payloadStart);
        streamReader.state = 2;
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        try {
            return detectStreamReader(extractorInput);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        OggPayloadReader oggPayloadReader = this.reader;
        if (oggPayloadReader != null) {
            PageState pageState = oggPayloadReader.scratch;
            OggPageReader oggPageReader = pageState.header;
            oggPageReader.type = 0;
            oggPageReader.granulePosition = 0L;
            oggPageReader.sequenceNumber = 0;
            oggPageReader.headerSize = 0;
            oggPageReader.bodySize = 0;
            pageState.packet.reset(0);
            pageState.segmentIndex = -1;
            pageState.populated = false;
            if (position == 0) {
                oggPayloadReader.reset(!oggPayloadReader.seekMapSet);
            } else if (oggPayloadReader.state != 0) {
                // The target granule is sampleRate * timeUs / 1000000; for example, 44100 Hz and
                // 2000000 us give 88200. If the headers are not yet read (state 0), only the page
                // state is cleared.
                long targetGranule = (oggPayloadReader.sampleRate * timeUs) / 1000000;
                oggPayloadReader.targetGranule = targetGranule;
                SampleReader sampleReader = oggPayloadReader.seeker;
                String tag = OutputTags.tag;
                sampleReader.startSeek(targetGranule);
                oggPayloadReader.state = 2;
            }
        }
    }

    @Override
    public final List sniffFailureDetails() {
        FixedListIterator fixedListIterator = ColumnFactory.EMPTY_ITERATOR;
        return ColumnSource.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    /**
     * Needs a first page whose type has bit 2 set. At most 8 body bytes are peeked, then three
     * signatures are tried in order: a 127 byte followed by a fixed int for FLAC, the Vorbis
     * header check with its parse errors swallowed, and the Opus signature. When nothing matches,
     * the method returns false and leaves reader unchanged.
     */
    public final boolean detectStreamReader(ExtractorInput extractorInput) throws IOException {
        OggPageReader oggPageReader = new OggPageReader();
        if (oggPageReader.populate(extractorInput, true) && (oggPageReader.type & 2) == 2) {
            int length = Math.min(oggPageReader.bodySize, 8);
            ParsableByteArray parsableByteArray = new ParsableByteArray(length);
            extractorInput.peekFully(parsableByteArray.data, 0, length);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.bytesLeft() >= 5 && parsableByteArray.readUnsignedByte() == 127 && parsableByteArray.readUnsignedInt() == 1179402563) {
                this.reader = new FlacPayloadReader();
                return true;
            }
            parsableByteArray.setPosition(0);
            boolean matched = false;
            try {
                matched = ComposeUtils4.verifyHeader(1, parsableByteArray, true);
            } catch (ParserException unused) {
            }
            if (matched) {
                this.reader = new VorbisPayloadReader();
                return true;
            }
            parsableByteArray.setPosition(0);
            if (!OpusPayloadReader.verifySignature(parsableByteArray, OpusPayloadReader.SIGNATURE)) {
                return false;
            }
            this.reader = new OpusPayloadReader();
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
    }
}
