package unnamed;

public abstract class StorageNotLowTag {
   /**
    * Tag used when logging from the storage-not-low tracker.
    */
   public static final String TAG = TagLogger.createTag("StorageNotLowTracker");

   public static final String getTag() {
      return TAG;
   }
}
