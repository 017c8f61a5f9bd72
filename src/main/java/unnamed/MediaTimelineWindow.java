/*
 * A mutable description of one timeline window. Its positions and durations are in microseconds,
 * and it also holds the seekable and dynamic flags, an optional live manifest, and a period index
 * range. setWindow refills every field in place, so one instance can be reused. A default media
 * item is built once in the static block and used whenever none is given. equals and hashCode
 * cover every field.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class MediaTimelineWindow {
   /**
    * Shared sentinel uid. Object.equals compares it by identity, so any two windows reset by the
    * constructor or setWindow have equal uids.
    */
   public static final Object UNSET_MARKER = new Object();
   /**
    * Built once in the static block from empty builders and constants, and shared by all windows
    * that have no media item of their own.
    */
   public static final ItemSource3 DEFAULT_TIMELINE;
   public Object uid;
   public Object tag;
   public long defaultPositionUs;
   public long windowStartUs;
   public long windowDurationUs;
   public boolean isSeekable;
   public boolean isDynamic;
   public boolean isPlaceholder;
   public LiveConfig manifest;
   public long positionInFirstPeriodUs;
   public long durationUs;
   public int firstPeriodIndex;
   public int lastPeriodIndex;
   public long presentationDelayUs;
   public ItemSource3 mediaItem;

   static {
      TimestampHolder timestamps = new TimestampHolder();
      new LoaderHolder();
      List emptyList = Collections.emptyList();
      ColumnIterator emptyIterator = ZipColumns.EMPTY_ITERATOR;
      ColumnSource emptyColumns = ColumnSource.EMPTY;
      LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
      RequestInfo requestInfo = RequestInfo.EMPTY;
      Uri uri = Uri.EMPTY;
      MediaSource2 source;
      if (uri != null) {
         source = new MediaSource2(uri, null, null, emptyList, null, emptyColumns, -9223372036854775807L);
      } else {
         source = null;
      }

      DEFAULT_TIMELINE = new ItemSource3(
         "androidx.media3.common.Timeline", new ClipProperties(timestamps), source, new LiveConfig(liveConfigBuilder), MediaInfo.EMPTY, requestInfo
      );
      CameraHelpers.checkPositive(1, 2, 3, 4, 5);
      CameraHelpers.checkPositive(6, 7, 8, 9, 10);
      Padding.toKey(11);
      Padding.toKey(12);
      Padding.toKey(13);
   }

   /**
    * Besides uid and mediaItem, every field starts at its Java default: 0, false or null, so
    * hasManifest is false.
    */
   public MediaTimelineWindow() {
      this.uid = UNSET_MARKER;
      this.mediaItem = DEFAULT_TIMELINE;
   }

   public final boolean hasManifest() {
      return this.manifest != null;
   }

   public final void setWindow(
      ItemSource3 mediaItem,
      Object tag,
      long defaultPositionUs,
      long windowStartUs,
      long windowDurationUs,
      boolean isSeekable,
      boolean isDynamic,
      LiveConfig manifest,
      long positionInFirstPeriodUs,
      long durationUs,
      int lastPeriodIndex,
      long presentationDelayUs
   ) {
      // setWindow resets uid to the sentinel on every call, so a uid set earlier does not carry
      // over.
      this.uid = UNSET_MARKER;
      // After this line mediaItem is never null, which hashCode relies on when it calls
      // mediaItem.hashCode without a check.
      this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_TIMELINE;
      if (mediaItem != null) {
         MediaSource2 localConfig = mediaItem.localConfig;
      }

      this.tag = tag;
      this.defaultPositionUs = defaultPositionUs;
      this.windowStartUs = windowStartUs;
      this.windowDurationUs = windowDurationUs;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      this.manifest = manifest;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.durationUs = durationUs;
      // firstPeriodIndex is always reset to 0 here, so the window covers periods 0 through
      // lastPeriodIndex. For example, lastPeriodIndex = 2 means three periods.
      this.firstPeriodIndex = 0;
      this.lastPeriodIndex = lastPeriodIndex;
      this.presentationDelayUs = presentationDelayUs;
      // isPlaceholder is cleared on each refill, so a window filled through setWindow never counts
      // as a placeholder.
      this.isPlaceholder = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!MediaTimelineWindow.class.equals(other.getClass())) {
         return false;
      } else {
         MediaTimelineWindow window = (MediaTimelineWindow)other;
         // tag and manifest may be null and are compared with Objects.equals. All the primitive
         // fields must match exactly.
         if (!Objects.equals(this.uid, window.uid)
            || !Objects.equals(this.mediaItem, window.mediaItem)
            || !Objects.equals(this.tag, window.tag)
            || !Objects.equals(this.manifest, window.manifest)
            || this.defaultPositionUs != window.defaultPositionUs
            || this.windowStartUs != window.windowStartUs
            || this.windowDurationUs != window.windowDurationUs
            || this.isSeekable != window.isSeekable
            || this.isDynamic != window.isDynamic
            || this.isPlaceholder != window.isPlaceholder
            || this.positionInFirstPeriodUs != window.positionInFirstPeriodUs
            || this.durationUs != window.durationUs
            || this.firstPeriodIndex != window.firstPeriodIndex
            || this.lastPeriodIndex != window.lastPeriodIndex
            || this.presentationDelayUs != window.presentationDelayUs) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 217 is 7 * 31. This relies on uid and mediaItem being non-null, as the constructor and
      // setWindow set them.
      int result = (this.uid.hashCode() + 217) * 31;
      result = (this.mediaItem.hashCode() + result) * 31;
      Object tag = this.tag;
      result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
      LiveConfig manifest = this.manifest;
      result = (result + (manifest != null ? manifest.hashCode() : 0)) * 31;
      long defaultPositionUs = this.defaultPositionUs;
      long windowStartUs = this.windowStartUs;
      long windowDurationUs = this.windowDurationUs;
      // Each long is folded to an int as x ^ (x >>> 32), and each boolean counts as 1 or 0. For
      // example, windowStartUs = 5000000 has no high bits, so it folds to 5000000.
      result = ((((((result + (int)(defaultPositionUs ^ defaultPositionUs >>> 32)) * 31 + (int)(windowStartUs ^ windowStartUs >>> 32)) * 31
                        + (int)(windowDurationUs ^ windowDurationUs >>> 32)) * 31
                     + (this.isSeekable ? 1 : 0)) * 31
                  + (this.isDynamic ? 1 : 0)) * 31
               + (this.isPlaceholder ? 1 : 0)) * 31;
      long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
      long durationUs = this.durationUs;
      result = ((((result + (int)(positionInFirstPeriodUs ^ positionInFirstPeriodUs >>> 32)) * 31 + (int)(durationUs ^ durationUs >>> 32)) * 31
               + this.firstPeriodIndex) * 31
            + this.lastPeriodIndex) * 31;
      long presentationDelayUs = this.presentationDelayUs;
      return result + (int)(presentationDelayUs ^ presentationDelayUs >>> 32);
   }
}
