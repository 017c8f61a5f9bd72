/*
 * Immutable pair of a SentTo value and a MessageChannel, which ResetPassword_ResponseJsonAdapter
 * converts to and from JSON.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;

import messaging.MessageChannel;
import messaging.SentTo;

@JsonClass(generateAdapter = true)
public final class ResetPassword$Response {
    public final MessageChannel channel;
    public final SentTo to;

    /**
     * Nulls are not checked here; the adapter refuses them before calling this constructor.
     */
    public ResetPassword$Response(SentTo to, MessageChannel channel) {
        this.to = to;
        this.channel = channel;
    }

    public final MessageChannel getChannel() {
        return this.channel;
    }
}
