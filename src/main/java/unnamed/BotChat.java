package unnamed;

public final class BotChat {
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
}
