package unnamed;

/**
 * Row of table BotRequest: a friend request between the user and a built-in bot, sent at date;
 * isBotRequest tells that the bot sent it.
 */
public final class BotRequest {
    public final int bot;
    public final long date;
    public final boolean isBotRequest;

    public BotRequest(int bot, long date, boolean isBotRequest) {
        this.bot = bot;
        this.date = date;
        this.isBotRequest = isBotRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotRequest)) {
            return false;
        }
        BotRequest request = (BotRequest) other;
        return bot == request.bot && date == request.date && isBotRequest == request.isBotRequest;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(bot, date, isBotRequest);
    }

    @Override
    public final String toString() {
        return "BotRequest(bot=" + bot + ", date=" + date + ", isBotRequest=" + isBotRequest + ')';
    }
}
