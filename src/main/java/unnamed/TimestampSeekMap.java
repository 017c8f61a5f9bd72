/*
 * A sample reader that hands out one pending read position, builds a seek point from the start
 * offset, and moves to the offset stored for a given time. findNextPosition hands the position out
 * once, and seekToTimeUs replaces it from seekTable's offsets.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public final class TimestampSeekMap implements SampleReader  {

  public long startOffset;
  public long position;
  public Object source;
  public Object seekTable;

  public TimestampSeekMap() {}

  public TimestampSeekMap(long startOffset, long position, String source, byte[] seekTable) {
    this.source = source;
    this.seekTable = seekTable;
    this.startOffset = startOffset;
    this.position = position;
  }

  public TimestampSeekMap(long startOfMdatPosition, int firstFramePosition) {
    Preconditions.check((ByteSource) source == null);
    startOffset = startOfMdatPosition;
    // Reading starts firstFramePosition bytes after the start of the mdat box.
    position = startOfMdatPosition + firstFramePosition;
  }

  @Override
  public long findNextPosition(ExtractorInput input) {
    // a pending position is reported once, encoded as a negative value
    if (position >= 0) {
      long readingPosition = position;
      position = -1;
      // Example: position 500 returns -502, and later calls return -1 until a seek sets a new
      // position.
      return -(readingPosition + 2);
    } else {
      return -1;
    }
  }

  @Override
  public SampleStream4 createSeekPoint() {
    // A startOffset of -1 is rejected.
    Preconditions.check(startOffset != -1);
    return new UnseekableSeekMap((SourceStream) source, startOffset, 1);
  }

  @Override
  public void seekToTimeUs(long timeUs) {
    long[] buf = (long[]) ((StreamSource2) seekTable).offsets;
    // Finds the index for timeUs in the offsets and takes the offset stored at that index as the
    // next position.
    position = buf[Padding.binarySearch(buf, timeUs, true)];
  }
}
