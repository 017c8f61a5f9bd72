/*
 * Extracts an image from a box-structured container. read walks top-level boxes and skips each one
 * until a box of one particular type is found. It then publishes an image/heic track whose
 * metadata records that box's offsets, and hands the stream to an EmbeddedExtractor through an
 * OffsetAdapter built with the box's payload offset. state drives the loop: 0 reads a header, 1
 * skips a box, 2 sniffs and initializes the embedded reader, 3 delegates reads, and 4 means
 * finished. init must supply the FrameSampler before read.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;

import java.util.List;
import java.util.Objects;

public final class HeicExtractor implements MediaExtractor {
    public long boxSize;
    public int boxType;
    /**
     * Header bytes consumed for the current box: 0 before reading, 8 normally, 16 with the
     * extended size field.
     */
    public int headerSize;
    public EmbeddedExtractor imageReader;
    public ExtractorInput input;
    /**
     * Stream position just after the matching box's header; -1 until such a box is found, and
     * again after a seek to 0.
     */
    public long metaOffset = -1L;
    public FrameSampler output;
    public final ByteReader scratch = new ByteReader(16);
    public OffsetAdapter reader;
    public int state = 0;

    @Override
    public final MediaExtractor getExtractor() {
        return this;
    }

    @Override
    public final int read(ExtractorInput input, TimestampHolder positionHolder) throws ParserException {
        while (true) {
            switch (this.state) {
                case 0:
                    int i = this.headerSize;
                    ByteReader scratch = this.scratch;
                    // The header is read only when none is pending. If input ends cleanly before a
                    // new header, the output is reset, a seek map is submitted and the extractor
                    // finishes.
                    if (i == 0) {
                        if (!input.tryReadFully(scratch.data, 0, 8, true)) {
                            FrameSampler output = this.output;
                            output.getClass();
                            output.reset();
                            this.output.submit(new SimpleSeekMap(-9223372036854775807L));
                            this.state = 4;
                            return -1;
                        }
                        this.headerSize = 8;
                        scratch.setPosition(0);
                        this.boxSize = scratch.readUnsignedInt();
                        this.boxType = scratch.readInt();
                    }
                    long size = this.boxSize;
                    // A 32-bit size of 1 means the real size follows as a 64-bit field. It is read
                    // into bytes 8 to 15 of scratch, which adds 8 to the header length.
                    if (size == 1) {
                        input.readFully(scratch.data, 8, 8);
                        this.headerSize += 8;
                        this.boxSize = scratch.readUnsignedLongToLong();
                    }
                    if (this.boxType == 1836086884) {
                        long position = input.getPosition();
                        this.metaOffset = position;
                        long headerLength = (long) this.headerSize;
                        // A 100-byte box at offset 20 with an 8-byte header gives position 28, a
                        // recorded header start of 20 and a payload length of 92.
                        ImageMetadata metadata = new ImageMetadata(0L, position - headerLength, -9223372036854775807L, position, this.boxSize - headerLength);
                        FrameSampler output = this.output;
                        output.getClass();
                        TrackSink track = output.acquire(1024, 4);
                        FormatBuilder format = new FormatBuilder();
                        format.mimeType = MimeTypeUtil.normalize("image/heic");
                        format.metadata = new MetadataList(new MetadataEntry[]{metadata});
                        TableInfoSetUtil.writeFormat(format, track);
                        this.state = 2;
                        break;
                    } else {
                        this.state = 1;
                        break;
                    }
                case 1:
                    // Skips the rest of the box, boxSize minus the header already read, then goes
                    // back to reading the next header.
                    input.skipFully((int) (this.boxSize - ((long) this.headerSize)));
                    this.headerSize = 0;
                    this.state = 0;
                    break;
                case 2:
                    if (this.imageReader == null) {
                        this.imageReader = new EmbeddedExtractor(TrackSupportProvider.DEFAULT, 8);
                    }
                    OffsetAdapter adapter = new OffsetAdapter(input, this.metaOffset);
                    this.reader = adapter;
                    // When the embedded reader rejects the data, output ends the same way as at
                    // end of input.
                    if (!this.imageReader.sniff(adapter)) {
                        FrameSampler frameSampler = this.output;
                        frameSampler.getClass();
                        frameSampler.reset();
                        this.output.submit(new SimpleSeekMap(-9223372036854775807L));
                        this.state = 4;
                        break;
                    } else {
                        this.imageReader.init(new OffsetAdapter(this.metaOffset, Objects.requireNonNull(this.output)));
                        this.state = 3;
                        break;
                    }
                case 3:
                    // A new adapter is made when none exists or the caller passed a different
                    // input object, because the old adapter wraps the previous input.
                    if (this.reader == null || input != this.input) {
                        this.input = input;
                        this.reader = new OffsetAdapter(input, this.metaOffset);
                    }
                    EmbeddedExtractor extractor = this.imageReader;
                    extractor.getClass();
                    int result = extractor.read(this.reader, positionHolder);
                    if (result == 1) {
                        // When the embedded reader returns 1, the position it wrote is shifted by
                        // metaOffset before being returned.
                        positionHolder.lastEmitTime += this.metaOffset;
                    }
                    return result;
                case 4:
                    return -1;
                default:
                    IllegalStateHelper.fail();
                    return 0;
            }
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        return ComposeHelpers.sniffFileType((DefaultTimeSource) input, true);
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to 0 restarts box parsing and drops the embedded reader. Other seeks are
        // forwarded only while state 3 is active.
        if (position == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.metaOffset = -1;
            if (this.imageReader != null) {
                this.imageReader = null;
                return;
            }
            return;
        }
        if (this.state == 3) {
            EmbeddedExtractor extractor = this.imageReader;
            extractor.getClass();
            extractor.seek(position, timeUs);
        }
    }

    @Override
    public final List getTracks() {
        ListTemplate template = ColumnFactory.DEFAULT;
        return ColumnSource.EMPTY;
    }

    @Override
    public final void init(FrameSampler frameSampler) {
        this.output = frameSampler;
    }

    @Override
    public final void release() {
        EmbeddedExtractor extractor = this.imageReader;
        if (extractor != null) {
            extractor.getClass();
            this.imageReader = null;
        }
    }
}
