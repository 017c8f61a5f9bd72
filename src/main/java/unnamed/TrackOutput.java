/*
 * Declares a receiver for one media track: its format and duration, sample bytes taken from a
 * ParsableBytes buffer or read from a DataSource, and per-sample metadata of time, flags, size,
 * offset and crypto data.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public interface TrackOutput {

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    void sampleData(ParsableBytes data, int length, int part);

    int appendSampleData(DataSource input, int length, boolean allowEndOfInput);

    void setDurationUs(long durationUs);

    void appendData(int length, ParsableBytes data);

    int sampleData(DataSource input, int length, boolean allowEndOfInput);

    void format(androidx.media3.common.Format format);
}
