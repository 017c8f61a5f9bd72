/*
 * Passes sample data, reads, metadata and formats on to a replaceable output, and after the switch
 * point sends them to its own discarding queue instead. output has to be set before any call,
 * since each call dereferences it.
 */
package unnamed;

public final class PendingTrackOutput implements SampleOutput {
  public final int trackId;
  public final androidx.media3.common.Format upstreamFormat;
  public final DiscardingExtractorOutput sampleQueue;

  public androidx.media3.common.Format format;

  public SampleOutput output;
  public long switchTimeUs;

  public PendingTrackOutput(int trackType, int trackId, androidx.media3.common.Format upstreamFormat) {
    this.trackId = trackId;
    this.upstreamFormat = upstreamFormat;
    sampleQueue = new DiscardingExtractorOutput();
  }

  @Override
  public final void sampleData(NibbleSource data, int length, int allowEndOfInput) {
    output.appendSampleData(length, data);
  }

  @Override
  public final void appendSampleData(int length, NibbleSource input) {
    SampleOutputDefaults.appendSampleData(this, input, length);
  }

  @Override
  public final int readSampleDataAndEnd(SampleDataReader input, int length, boolean allowEndOfInput) {
    return readSampleData(input, length, allowEndOfInput);
  }

  @Override
  public final int readSampleData(SampleDataReader input, int length, boolean allowEndOfInput) {
    return output.readSampleDataAndEnd(input, length, allowEndOfInput);
  }

  @Override
  public final void setSampleOffset(long timeUs) {}

  @Override
  public final void sampleMetadata(long frameNumber, int flags, int recentImageAvailable, int encoded, CompositeKey cryptoData) {
    // Because a long field starts at 0, a sample whose first argument is non-negative redirects at
    // once unless switchTimeUs was set. Only that fixed constant turns the switch off, and once
    // redirected, output stays the queue for all later calls.
    if (switchTimeUs != -9223372036854775807L && frameNumber >= switchTimeUs) {
      output = sampleQueue;
    }

    output.sampleMetadata(frameNumber, flags, recentImageAvailable, encoded, cryptoData);
  }

  @Override
  public final void setFormat(androidx.media3.common.Format format) {
    androidx.media3.common.Format upstreamFormat = this.upstreamFormat;

    if (upstreamFormat != null) {
      // A non-null upstream format is applied through format.d(upstreamFormat) before the result
      // is stored and forwarded.
      format = format.d(upstreamFormat);
    }

    this.format = format;
    output.setFormat(format);
  }
}
