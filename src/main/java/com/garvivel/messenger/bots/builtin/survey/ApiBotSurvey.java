/*
 * Plain holder for a survey's title, numeric id and list of questions, exposed through getters;
 * the list reference is stored as given. The title may be null, because its adapter accepts a
 * missing or null title.
 */
package com.garvivel.messenger.bots.builtin.survey;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiBotSurvey {
    public final String title;
    public final long id;
    public final List<ApiBotSurveyQuestion> questions;

    public ApiBotSurvey(String title, long id, List questions) {
        this.title = title;
        this.id = id;
        this.questions = questions;
    }

    public final long getId() {
        return this.id;
    }

    public final List<ApiBotSurveyQuestion> getQuestions() {
        return this.questions;
    }

    public final String getTitle() {
        return this.title;
    }
}
