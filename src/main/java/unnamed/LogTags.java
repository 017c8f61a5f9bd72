package unnamed;

public abstract class LogTags {
    public static final String TAG;

    /** WorkManager's log tag for the named part (androidx.work.Logger.tagWithPrefix). */
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    static {
        // The tag is the simple class name, "LogTags".
        TAG = LogTags.class.getSimpleName().toString();
    }
}
