package com.garvivel.messenger.model.serverside;

import dg.t_2;

/**
 * One answer given by the user; both fields are required when read from JSON.
 */
@t_2(generateAdapter = true)
public final class JsonUserAnswer {

    public final String lang;

    public final String answer;

    public JsonUserAnswer(final String lang, final String answer) {
        this.lang = lang;
        this.answer = answer;
    }
}
