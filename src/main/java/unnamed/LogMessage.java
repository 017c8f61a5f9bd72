/*
 * Log item holding one text; equality and hash use only the content, so two messages with equal
 * text are equal.
 */
package unnamed;

public final class LogMessage extends LogItem {
    public final String content;

    public LogMessage(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogItem) {
            return this.content.equals(((LogMessage) ((LogItem) obj)).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because it uses only content; content must be non-null here and
        // in equals.
        return 1000003 ^ this.content.hashCode();
    }

    @Override
    public final String toString() {
        return ReflectionUtils.appendTwoStrings(new StringBuilder("Log{content="), this.content, "}");
    }
}
