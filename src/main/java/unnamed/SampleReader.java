/*
 * Reads from an ExtractorInput into a sample stream and supports seeking.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface SampleReader {
    SampleStream4 stream();

    void seekTo(long j);

    long read(ExtractorInput timeSource) throws IOException;
}
