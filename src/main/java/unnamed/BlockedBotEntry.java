package unnamed;

import com.garvivel.messenger.bots.Bot;

import java.util.Objects;

/**
 * A bot row of the blocked list (BlockedContactsFragment, view type 2 of BlockedContactsAdapter): a
 * built-in bot the user took off the chat list, i.e. whose chat is hidden (its BotChat row), with the
 * bot it is. bots.EntriesMapper makes one per hidden chat of a known bot; the rows sort after the
 * contacts, by the bot's name.
 */
public final class BlockedBotEntry extends BaseRendererWrapper {
    public final BotChat chat;
    public final Bot bot;

    public BlockedBotEntry(BotChat chat, Bot bot) {
        chat.getClass();
        bot.getClass();
        this.chat = chat;
        this.bot = bot;
    }

    @Override
    public Object getKey() {
        return this.bot.uuid;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String sortKey() {
        return this.bot.name();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedBotEntry)) {
            return false;
        }
        BlockedBotEntry entry = (BlockedBotEntry) other;
        return this.bot == entry.bot && this.chat.hidden == entry.chat.hidden && this.chat.lastQuestion == entry.chat.lastQuestion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.bot, this.chat.hidden, this.chat.lastQuestion);
    }

    @Override
    public String toString() {
        return "BlockedBotEntry(bot=" + this.bot + ", hidden=" + this.chat.hidden + ")";
    }
}
