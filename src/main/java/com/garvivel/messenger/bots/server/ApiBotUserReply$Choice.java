/*
 * Holds a reply that picks a choice by an integer id, as an immutable value that is compared and
 * hashed by that id alone.
 */
package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonClass;

import helpers.JsonFieldWriter;

import com.garvivel.messenger.bots.server.ApiBotUserReply;

@JsonClass(generateAdapter = true)
public final class ApiBotUserReply$Choice extends ApiBotUserReply {
    public final int choiceId;

    public ApiBotUserReply$Choice(int choiceId) {
        this.choiceId = choiceId;
    }

    @Override
    public final String toString() {
        return JsonFieldWriter.buildWithInt(new StringBuilder("Choice(id="), this.choiceId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of other ApiBotUserReply subclasses never compare equal to a choice.
        if (!(other instanceof ApiBotUserReply$Choice)) {
            return false;
        }
        ApiBotUserReply$Choice choice = (ApiBotUserReply$Choice) other;
        return this.choiceId == choice.choiceId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so equal choices always hash alike.
        return this.choiceId;
    }
}
