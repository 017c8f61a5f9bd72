/*
 * Immutable holder for a survey's numeric id, optional title and list of questions, which
 * JsonSurveyJsonAdapter maps to the JSON keys title, id and questions.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * Json description of a survey
 */
@JsonClass(generateAdapter = true)
public final class JsonSurvey {

    public final String title;

    public final long id;

    public final List<JsonSurveyQuestion> questions;

    public JsonSurvey(final long id, final String title, final List<JsonSurveyQuestion> questions) {
        this.title = title;
        this.id = id;
        this.questions = questions;
    }
}
