package com.garvivel.messenger.messages;

import java.util.UUID;

import z8.u_2;

/**
 * Body of an animation event; the adapter requires "target" to be present and non-null when
 * reading.
 */
@u_2(generateAdapter = true)
public final class AnimationEventBody {

    public final UUID target;

    public AnimationEventBody(UUID target) {
        this.target = target;
    }
}
