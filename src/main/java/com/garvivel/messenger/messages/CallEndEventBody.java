/*
 * Immutable Moshi-serialised body sent when a call ends, pairing the room's UUID with an int
 * duration.
 */
package com.garvivel.messenger.messages;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CallEndEventBody {

    public final UUID roomId;
    public final int duration;

    public CallEndEventBody(UUID roomId, int duration) {
        this.roomId = roomId;
        this.duration = duration;
    }
}
