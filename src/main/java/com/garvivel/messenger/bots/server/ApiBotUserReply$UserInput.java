/*
 * Holds a free-text reply as an immutable value whose equality and hash both come from its text.
 */
package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonClass;

import helpers.JsonFieldWriter;

import kotlin.jvm.internal.Intrinsics;

import com.garvivel.messenger.bots.server.ApiBotUserReply;

@JsonClass(generateAdapter = true)
public final class ApiBotUserReply$UserInput extends ApiBotUserReply {
    public final String text;

    public ApiBotUserReply$UserInput(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the text and a closing parenthesis to the helper that assembles the
        // string.
        return JsonFieldWriter.buildWithString(new StringBuilder("UserInput(text="), this.text, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiBotUserReply$UserInput)) {
            return false;
        }
        ApiBotUserReply$UserInput input = (ApiBotUserReply$UserInput) other;
        // Compares the texts with Kotlin's null-aware equality; only another UserInput can match.
        return Intrinsics.areEqual(this.text, input.text);
    }

    @Override
    public final int hashCode() {
        // Derived from the same text that equals compares, which keeps equal objects on equal
        // hashes.
        return this.text.hashCode();
    }
}
