/*
 * Holds the log tag created once for the foreground work runnable.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String workForegroundTag = TaggedLogger.createTag("WorkForegroundRunnable");
}
