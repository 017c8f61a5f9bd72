package unnamed;

/**
 * State of a date tile that shows a text: the base value holds the text, and index is the event
 * the bot goes on with after showing it (the same index an empty IndexHolder state carries).
 */
public final class CountdownText extends CountdownState {
    public final int index;

    public CountdownText(String text, int index) {
        super(text);
        this.index = index;
    }

    public final String getText() {
        return (String) this.value;
    }
}
