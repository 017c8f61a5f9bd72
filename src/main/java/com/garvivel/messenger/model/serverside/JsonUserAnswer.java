/*
 * Immutable pair of a language string and an answer string, which JsonUserAnswerJsonAdapter maps
 * to the keys lang and answer.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class JsonUserAnswer {

    public final String lang;

    public final String answer;

    public JsonUserAnswer(final String lang, final String answer) {
        this.lang = lang;
        this.answer = answer;
    }
}
