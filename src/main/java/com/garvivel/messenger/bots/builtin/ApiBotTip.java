package com.garvivel.messenger.bots.builtin;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tip as the server sends it: slug identifies it, question is optional, important defaults to
 * false.
 */
@JsonClass(generateAdapter = true)
public final class ApiBotTip {
    public final String slug;
    public final String question;
    public final String message;
    public final boolean important;

    public ApiBotTip(String slug, String question, String message, boolean important) {
        this.slug = slug;
        this.question = question;
        this.message = message;
        this.important = important;
    }

    /**
     * Used by the JSON adapter; each set bit of mask marks a parameter left at its default
     * (bit 1 question, bit 3 important).
     */
    public ApiBotTip(String slug, String question, String message, boolean important, int mask, DefaultConstructorMarker marker) {
        this(slug, (mask & 2) != 0 ? null : question, message, (mask & 8) != 0 ? false : important);
    }
}
