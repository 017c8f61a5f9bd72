/*
 * Plain holder for an answer's text and its lang value, read through getters; the JSON adapter
 * requires both to be non-null.
 */
package com.garvivel.messenger.bots.builtin.survey;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiBotSurveyAnswer {
    public final String lang;
    public final String answer;

    public ApiBotSurveyAnswer(String lang, String answer) {
        this.lang = lang;
        this.answer = answer;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getLang() {
        return this.lang;
    }
}
