/*
 * ShortLogEventBuilder subclass that only passes a GeneratedMessageLite to the superclass
 * constructor and adds nothing.
 */
package unnamed;

public final class TaskWrapper extends ShortLogEventBuilder {

    public TaskWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
