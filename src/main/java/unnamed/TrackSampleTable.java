/*
 * Immutable description of one media track's samples: ids, timing, Media3 format, maximum input
 * size, and parallel arrays of sample entries, offsets and sizes. withFormat returns a copy that
 * differs only in its format.
 */
package unnamed;

public final class TrackSampleTable {
   public final long durationUs;
   public final SampleEntry[] entries;
   public final int entryCount;
   public final androidx.media3.common.Format format;
   public final long[] offsets;
   public final long[] sizes;
   public final long timescale;
   public final long startUs;
   public final long endUs;
   public final int trackId;
   public final int trackType;
   public final int maxInputSize;

   public TrackSampleTable(int trackId, int trackType, long durationUs, long timescale, long startUs, long endUs,
                           androidx.media3.common.Format format, int maxInputSize,
                           SampleEntry[] entries, int entryCount, long[] offsets, long[] sizes) {
      this.trackId = trackId;
      this.trackType = trackType;
      this.durationUs = durationUs;
      this.timescale = timescale;
      this.startUs = startUs;
      this.endUs = endUs;
      this.format = format;
      this.maxInputSize = maxInputSize;
      this.entries = entries;
      this.entryCount = entryCount;
      this.offsets = offsets;
      this.sizes = sizes;
   }

   public final TrackSampleTable withFormat(androidx.media3.common.Format format) {
      long[] offsets = this.offsets;
      long[] sizes = this.sizes;
      // The arrays are shared with the original table, not copied, so a change to their contents
      // shows in both tables.
      return new TrackSampleTable(trackId, trackType, durationUs, timescale, startUs, endUs, format, maxInputSize, entries, entryCount, offsets, sizes);
   }
}
