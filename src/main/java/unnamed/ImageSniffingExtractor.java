/*
 * ContainerExtractor wrapper that picks its inner extractor from bit 0 of a flags int and forwards
 * seek, init, release and read to it. With the bit set, it wraps a SingleImageExtractor for
 * image/heif and decides sniff itself through ComposeHelpers.findMoovAtom. Otherwise it wraps a
 * HeicExtractor and lets that extractor sniff. getExtractor returns the wrapper itself, so callers
 * keep talking to this object rather than the delegate.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class ImageSniffingExtractor implements ContainerExtractor {
    public final ContainerExtractor delegate;
    public final boolean useHeif;

    public ImageSniffingExtractor(int i) {
        // Only bit 0 is read; for example, i = 3 selects the heif path and i = 2 selects
        // HeicExtractor.
        boolean heif = (i & 1) != 0;
        this.useHeif = heif;
        if (heif) {
            this.delegate = new SingleImageExtractor(-1, -1, "image/heif");
            return;
        }
        this.delegate = new HeicExtractor();
    }

    @Override // unnamed.ContainerExtractor
    public final List getTracks() {
        FixedListIterator consumer = ColumnFactory.EMPTY_ITERATOR;
        // No tracks are exposed through the wrapper; the shared EMPTY list is returned whatever
        // the delegate holds.
        return ColumnSource.EMPTY;
    }

    @Override // unnamed.ContainerExtractor
    public final ContainerExtractor getExtractor() {
        return this;
    }

    @Override // unnamed.ContainerExtractor
    public final void seek(long timeUs, long timeUs2) {
        this.delegate.seek(timeUs, timeUs2);
    }

    @Override // unnamed.ContainerExtractor
    public final void init(FrameSampler output) {
        this.delegate.init(output);
    }

    @Override // unnamed.ContainerExtractor
    public final void release() {
        this.delegate.release();
    }

    @Override // unnamed.ContainerExtractor
    public final int read(ExtractorInput input, TimestampHolder seekPosition) throws ParserException, DataSourceException,
            CacheDataSinkException, EOFException, InterruptedIOException, UnsupportedEncodingException {
        return this.delegate.read(input, seekPosition);
    }

    @Override // unnamed.ContainerExtractor
    public final boolean sniff(ExtractorInput input) throws EOFException {
        if (this.useHeif) {
            // On this path the input must be a BufferedExtractorInput; any other ExtractorInput
            // throws ClassCastException.
            return ComposeHelpers.findMoovAtom((BufferedExtractorInput) input, false);
        }
        return this.delegate.sniff(input);
    }
}
