package com.garvivel.messenger.model.serverside;

import com.garvivel.messenger.model.messages.User;

import com.squareup.moshi.JsonClass;

import survey.SuggestionContent;

/**
 * A contact suggestion as the server sends it (SuggestionJsonAdapter): its id, what is suggested
 * (a phone or a user, JSON "suggestion"), the name it is shown under ("display_name", may be
 * null), who suggested it ("sender", may be null) and when it was added ("date_added").
 */
@JsonClass(generateAdapter = true)
public final class Suggestion {
    public final long id;
    public final SuggestionContent content;
    public final String displayName;
    public final User sender;
    public final long date;

    public Suggestion(long id, SuggestionContent content, String displayName, User sender, long date) {
        this.id = id;
        this.content = content;
        this.displayName = displayName;
        this.sender = sender;
        this.date = date;
    }
}
