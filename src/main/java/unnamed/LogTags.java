package unnamed;

public abstract class LogTags {
    public static final String TAG;

    static {
        // The tag is the simple class name, "LogTags".
        TAG = LogTags.class.getSimpleName().toString();
    }
}
