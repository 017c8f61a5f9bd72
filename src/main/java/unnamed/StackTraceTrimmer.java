package unnamed;

/**
 * Shortens a stack trace before a crash report keeps it.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
