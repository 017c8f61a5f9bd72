package unnamed;

/**
 * A built-in bot's chat row (table BotChat). As the chats screen's selection it opens the bot's chat
 * in the side pane (MainSetupCoroutine kind 13, PaneFactories kind 0) under its chat id, the
 * negated bot id (SerializationUtilsKt.toSmallNegativeInt reads it back).
 */
public final class BotChat implements ChatSelection {
    public final int bot;
    public final boolean hidden;
    public final int lastQuestion;

    /**
     * Argument order is bot, lastQuestion, hidden, unlike the field order.
     */
    public BotChat(int bot, int lastQuestion, boolean hidden) {
        this.bot = bot;
        this.hidden = hidden;
        this.lastQuestion = lastQuestion;
    }

    @Override
    public final long id() {
        return -((long) this.bot);
    }
}
