/*
 * Immutable Moshi-serialised body of a chat-creation event, holding a list of user UUIDs and a
 * list of first names.
 */
package com.garvivel.messenger.messages;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChatCreateEventBody {

    public final List users;
    public final List firstNames;

    public ChatCreateEventBody(List users, List firstNames) {
        this.users = users;
        this.firstNames = firstNames;
    }
}
