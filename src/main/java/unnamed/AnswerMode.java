package unnamed;

/**
 * How the user may answer the bot's latest message in the bot chat (BotChoicesFragment.bindChoices):
 * by picking one of its choices (ChoiceMode) or by typing (TextMode). id is the bot message (or,
 * for a built-in bot, the event) the answer replies to.
 */
public abstract class AnswerMode {
    public final long id;

    protected AnswerMode(long id) {
        this.id = id;
    }
}
