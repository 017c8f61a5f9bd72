package unnamed;

/**
 * The bot's latest message asks for a typed answer: the bot chat shows the text field and its send
 * button instead of choices.
 */
public final class TextMode extends AnswerMode {
    public TextMode(long id) {
        super(id);
    }
}
