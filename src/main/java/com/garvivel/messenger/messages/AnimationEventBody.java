/*
 * Immutable Moshi-serialised body of an animation event, carrying only the UUID of its target.
 */
package com.garvivel.messenger.messages;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AnimationEventBody {

    public final UUID target;

    public AnimationEventBody(UUID target) {
        this.target = target;
    }
}
