/*
 * Holds one log tag, built by LogTags from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG = LogTags.tagWithPrefix("ConstraintTracker");
}
