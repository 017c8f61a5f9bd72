/*
 * Holds a WorkManager logger tag, built once, for the storage-not-low tracker.
 */
package unnamed;

public abstract class StorageNotLowTag {
   public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");

   public static final String getTag() {
      return TAG;
   }
}
