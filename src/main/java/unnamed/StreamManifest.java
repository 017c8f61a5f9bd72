/*
 * Immutable media manifest holding timing fields and an ordered list of periods, each with
 * adaptation sets of representations. transform builds a copy keeping only the representations
 * named by stream keys, dropping periods with no key and pulling later start times back by the
 * dropped durations, with the total duration reduced by all dropped durations. getPeriodDurationUs
 * derives a period's length from the next period's start, or from the manifest duration for the
 * last one.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class StreamManifest implements Transformer2 {
   public final long startTime;
   public final long durationUs;
   public final long timeShiftBufferDepth;
   public final boolean dynamic;
   public final long minUpdatePeriod;
   public final long minBufferTime;
   public final long liveEdgeOffset;
   public final long suggestedPresentationDelay;
   public final ServiceDescriptionInfo serviceDescription;
   public final ProductParams manifestLoadingInfo;
   public final UtcTimingInfo utcTiming;
   public final Uri location;
   public final List periods;

   /**
    * Arguments are stored by position, not by name: the third goes to timeShiftBufferDepth, the
    * sixth to minBufferTime, the seventh to liveEdgeOffset and the eighth to
    * suggestedPresentationDelay; transform passes fields back in that same order, so copies keep
    * every value.
    */
   public StreamManifest(long availabilityStartTime, long durationMs, long minBufferTimeUs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, ServiceDescriptionInfo serviceDescription, ProductParams manifestLoadingInfo, UtcTimingInfo utcTiming, Uri location, ArrayList periods) {
      this.startTime = availabilityStartTime;
      this.durationUs = durationMs;
      this.timeShiftBufferDepth = minBufferTimeUs;
      this.dynamic = dynamic;
      this.minUpdatePeriod = minUpdatePeriodMs;
      this.minBufferTime = timeShiftBufferDepthMs;
      this.liveEdgeOffset = suggestedPresentationDelayMs;
      this.suggestedPresentationDelay = publishTimeMs;
      this.serviceDescription = serviceDescription;
      this.manifestLoadingInfo = manifestLoadingInfo;
      this.location = location;
      this.utcTiming = utcTiming;
      this.periods = periods;
   }

   @Override
   public final Object transform(List streamKeys) {
      // The caller's list is copied before sorting; StreamKey orders by period, group, then stream
      // index, so keys for one adaptation set end up adjacent.
      LinkedList keys = new LinkedList<>(streamKeys);
      Collections.sort(keys);
      // Sentinel key so the loops below always find a following key
      keys.add(new StreamKey(-1, -1, -1));
      ArrayList copyPeriods = new ArrayList<>();
      long shiftUs = 0L;
      int periodIndex = 0;
      long unset;
      // Example: periods starting at 0, 5,000,000 and 9,000,000 us, durationUs 12,000,000, keys
      // (1,0,0) and (1,0,2). Period 0 has no key, so shiftUs becomes 5,000,000; period 1 keeps
      // representations 0 and 2 of group 0 and starts at 0; period 2 adds 3,000,000; the copy
      // lasts 4,000,000 us.
      while (true) {
         int size = this.periods.size();
         unset = -9223372036854775807L;
         if (periodIndex >= size) {
            break;
         }
         // A key with a negative period index sorts first and never matches, so every period is
         // dropped; keys past the last period are never reached.
         if (((StreamKey) keys.peek()).periodIndex == periodIndex) {
            TrackSnapshot period = this.getPeriod(periodIndex);
            List adaptationSets = period.items;
            StreamKey key = (StreamKey) keys.poll();
            int keyPeriod = key.periodIndex;
            ArrayList copyAdaptationSets = new ArrayList<>();
            while (true) {
               int groupIndex = key.groupIndex;
               AdaptationSetSnapshot adaptationSet = (AdaptationSetSnapshot) adaptationSets.get(groupIndex);
               List representations = adaptationSet.items;
               ArrayList copyRepresentations = new ArrayList<>();
               do {
                  copyRepresentations.add((RepresentationSnapshot) representations.get(key.streamIndex));
                  key = (StreamKey) keys.poll();
               } while (key.periodIndex == keyPeriod && key.groupIndex == groupIndex);
               copyAdaptationSets.add(new AdaptationSetSnapshot(adaptationSet.id, adaptationSet.kind, copyRepresentations, adaptationSet.accessibility, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
               // A key from a later period, or the sentinel, is put back for the outer loop; a
               // different group of the same period continues the inner loop.
               if (key.periodIndex != keyPeriod) {
                  keys.addFirst(key);
                  copyPeriods.add(new TrackSnapshot(period.id, period.startTime - shiftUs, copyAdaptationSets, period.eventStreams));
                  break;
               }
            }
         } else {
            long periodDuration = this.getPeriodDurationUs(periodIndex);
            // Unknown durations are not added, so later start times and the total shift by less.
            if (periodDuration != -9223372036854775807L) {
               shiftUs += periodDuration;
            }
         }
         periodIndex++;
      }

      long durationUs = this.durationUs;
      long newDuration = durationUs != -9223372036854775807L ? durationUs - shiftUs : unset;
      UtcTimingInfo utcTiming = this.utcTiming;
      Uri location = this.location;
      return new StreamManifest(this.startTime, newDuration, this.timeShiftBufferDepth, this.dynamic, this.minUpdatePeriod, this.minBufferTime, this.liveEdgeOffset, this.suggestedPresentationDelay, this.serviceDescription, this.manifestLoadingInfo, utcTiming, location, copyPeriods);
   }

   public final TrackSnapshot getPeriod(int i) {
      return (TrackSnapshot) this.periods.get(i);
   }

   public final long getPeriodDurationUs(int i) {
      List periods = this.periods;
      long end;
      long start;
      // The last period has no successor, so its end is the manifest duration, and an unset
      // manifest duration makes its duration unset too.
      if (i == periods.size() - 1) {
         end = this.durationUs;
         if (end == -9223372036854775807L) {
            return -9223372036854775807L;
         }
         start = ((TrackSnapshot) periods.get(i)).startTime;
      } else {
         end = ((TrackSnapshot) periods.get(i + 1)).startTime;
         start = ((TrackSnapshot) periods.get(i)).startTime;
      }
      return end - start;
   }

   public final long getPeriodDurationMs(int i) {
      return MediaTime.usToMs(this.getPeriodDurationUs(i));
   }
}
