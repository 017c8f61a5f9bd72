package unnamed;

import com.garvivel.messenger.bots.Choice;

/**
 * The bot's latest message offers choices: the bot chat shows one button per choice, in order, and
 * hides the text field.
 */
public final class ChoiceMode extends AnswerMode {
    public final Choice[] choices;

    public ChoiceMode(long id, Choice[] choices) {
        super(id);
        this.choices = choices;
    }
}
