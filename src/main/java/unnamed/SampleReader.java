package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public interface SampleReader {
    SampleStream4 stream();

    /**
     * The argument is the target position.
     */
    void seekTo(long j);

    long read(ExtractorInput timeSource) throws ParserException, EOFException;
}
