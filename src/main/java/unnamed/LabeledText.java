/*
 * Immutable label and value pair. The message argument is null-checked through getClass but not
 * kept.
 */
package unnamed;

public final class LabeledText {
    public final java.lang.String label;
    public final CharSequence value;

    public LabeledText(ChatMessage message, java.lang.String label, CharSequence value) {
        message.getClass();
        this.label = label;
        this.value = value;
    }
}
