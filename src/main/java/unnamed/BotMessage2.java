package unnamed;

/**
 * Row of table BotMessage: one message of a built-in bot's chat. id 0 lets the database pick the
 * id on insert; isResponse marks the user's answers, read the messages the user has seen.
 */
public final class BotMessage2 {
    public final long id;
    public final int bot;
    public final String text;
    public final long date;
    public final boolean read;
    public final boolean isResponse;

    public BotMessage2(long id, int bot, String text, long date, boolean read, boolean isResponse) {
        this.id = id;
        this.bot = bot;
        this.text = text;
        this.date = date;
        this.read = read;
        this.isResponse = isResponse;
    }

    /**
     * A message the user sends to a bot: stored with a new id, dated now, marked as a response and
     * read or not as given.
     */
    public static BotMessage2 fromUser(int bot, boolean read, String text) {
        return new BotMessage2(0L, bot, text, System.currentTimeMillis(), read, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotMessage2)) {
            return false;
        }
        BotMessage2 message = (BotMessage2) other;
        return id == message.id && bot == message.bot && text.equals(message.text) && date == message.date
                && read == message.read && isResponse == message.isResponse;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, bot, text, date, read, isResponse);
    }

    @Override
    public final String toString() {
        return "BotMessage(id=" + id + ", bot=" + bot + ", text=" + text + ", date=" + date + ", read=" + read
                + ", isResponse=" + isResponse + ')';
    }
}
