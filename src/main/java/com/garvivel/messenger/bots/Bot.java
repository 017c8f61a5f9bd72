package com.garvivel.messenger.bots;

import kotlin.uuid.Uuid;

/**
 * The bots built into the app. id is the bot's number in the bots database and in navigation
 * arguments; 0 names no bot.
 */
public enum Bot {
    Lucy(1),
    Tom(2),
    Lily(3);

    public final int id;

    /**
     * The bot's user id: a built-in bot's UUID has a high half of 0 and its id as the low half,
     * the form uuidToSmallInt reads back.
     */
    public final Uuid uuid;

    Bot(int id) {
        this.id = id;
        this.uuid = Uuid.Companion.fromLongs(0L, id);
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
