/*
 * Builds a seek table for one Matroska track from its cue points, giving each cue a byte size and
 * a duration measured up to the next cue. The last kept cue runs to the end of the segment content
 * and to the total duration, and trailing cues at or past that duration are dropped. Seeks go
 * through the table, or to the start position when the track has no cue points.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuesSeekMap implements SampleStream4 {
   public final SparseArray cuePoints;
   public final long durationUs;
   public final int trackIndex;
   public final SeekTable seekTable;

   public CuesSeekMap(SparseArray cuePoints, long durationUs, int trackIndex, long segmentContentPosition, long segmentContentSize) {
      this.cuePoints = cuePoints;
      this.durationUs = durationUs;
      this.trackIndex = trackIndex;
      List<CuePoint> trackCuePoints = (List)cuePoints.get(trackIndex);
      if(trackCuePoints != null && !trackCuePoints.isEmpty()) {
         int size = trackCuePoints.size();
         int[] intArray = new int[size];
         long[] positionArray = new long[size];
         long[] durationUsArray = new long[size];
         long[] timeUsArray = new long[size];
         int filledIndex;

         for(filledIndex = 0; filledIndex < size; ++filledIndex) {
            CuePoint cuePoint = (CuePoint)trackCuePoints.get(filledIndex);
            timeUsArray[filledIndex] = cuePoint.timeUs;
            positionArray[filledIndex] = cuePoint.clusterPosition;
         }

         for(filledIndex = 0; filledIndex < intArray.length - 1; ++filledIndex) {
            // Size and duration are the gaps to the next cue; for example positions 1000 and 5000
            // give a size of 4000 bytes.
            intArray[filledIndex] = (int)(positionArray[filledIndex + 1] - positionArray[filledIndex]);
            durationUsArray[filledIndex] = timeUsArray[filledIndex + 1] - timeUsArray[filledIndex];
         }

         filledIndex = intArray.length - 1;

         // Steps back past cue points that lie at or after the total duration.
         for(; filledIndex > 0 && timeUsArray[filledIndex] >= durationUs; --filledIndex) {
         }

         // The last kept cue reaches the end of the segment content; for example content at 0 with
         // size 9000 and the cue at 5000 gives 4000 bytes, and its duration runs up to durationUs.
         intArray[filledIndex] = (int)(segmentContentPosition + segmentContentSize - positionArray[filledIndex]);
         durationUsArray[filledIndex] = durationUs - timeUsArray[filledIndex];
         // The arrays are cut to filledIndex + 1 entries, so the dropped cues leave the table.
         if(filledIndex < size - 1) {
            LogUtil.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
            filledIndex += 1;
            intArray = Arrays.copyOf(intArray, filledIndex);
            positionArray = Arrays.copyOf(positionArray, filledIndex);
            durationUsArray = Arrays.copyOf(durationUsArray, filledIndex);
            timeUsArray = Arrays.copyOf(timeUsArray, filledIndex);
         }

         this.seekTable = new SeekTable(intArray, positionArray, durationUsArray, timeUsArray);
      } else {
         this.seekTable = null;
      }

   }

   @Override
   public final boolean isEnded() {
      int index = this.trackIndex;
      List<CuePoint> points = (List)this.cuePoints.get(index);
      boolean hasPoints;
      // True only when the track has at least one cue point, the same case in which the
      // constructor built a seek table.
      if(points != null && !points.isEmpty()) {
         hasPoints = true;
      } else {
         hasPoints = false;
      }

      return hasPoints;
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final SeekPointPair seek(long timeUs) {
      SeekPointPair points;
      if(this.seekTable != null) {
         points = this.seekTable.getSeekPoints(timeUs);
      } else {
         // Without a table, both returned points are the fixed start position.
         SeekPosition start = SeekPosition.START;
         points = new SeekPointPair(start, start);
      }

      return points;
   }

   @Override
   public final long getPositionUs() {
      // Returns the total duration given to the constructor.
      return this.durationUs;
   }
}
