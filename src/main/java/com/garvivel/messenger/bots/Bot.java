package com.garvivel.messenger.bots;

/**
 * The bots built into the app. id is the bot's number in the bots database and in navigation
 * arguments; 0 names no bot.
 */
public enum Bot {
    Lucy(1),
    Tom(2),
    Lily(3);

    public final int id;

    Bot(int id) {
        this.id = id;
    }

    /**
     * The bot with the given id, or null when no bot has it.
     */
    public static Bot fromId(int id) {
        for (Bot bot : values()) {
            if (bot.id == id) {
                return bot;
            }
        }
        return null;
    }
}
