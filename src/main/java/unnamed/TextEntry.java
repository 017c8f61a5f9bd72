package unnamed;

/**
 * The text body of a message: the text as it was written (copied to the clipboard as is).
 */
public final class TextEntry implements MessageBody {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
