/*
 * Abstract media chunk that adds an end value to the loadable base, always passing type 1 to the
 * superclass; subclasses report completion through isLoadCompleted.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public abstract class ChunkBase extends ChunkLoadable {
   public final long endTimeUs;

   public ChunkBase(ReadableDataSource dataSource, DataSpec dataSpec, androidx.media3.common.Format format, int selectionReason, Object selectionData, long startTimeUs, long finishTimeUs, long endTimeUs) {
      super(dataSource, dataSpec, 1, format, selectionReason, selectionData, startTimeUs, finishTimeUs);
      // Throws NullPointerException when format is null, before the end value is stored.
      format.getClass();
      this.endTimeUs = endTimeUs;
   }

   /**
    * Returns endTimeUs plus one, so 41 gives 42; -1 is passed through unchanged as the unset
    * marker.
    */
   public long getLastIndex() {
      long index = this.endTimeUs;
      long next;
      if (index != -1L) {
         next = 1L + index;
      } else {
         next = -1L;
      }

      return next;
   }

   public abstract boolean isLoadCompleted();
}
