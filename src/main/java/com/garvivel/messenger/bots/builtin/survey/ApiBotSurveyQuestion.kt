/*
 * Moshi-serialized survey question for a bot, carrying its position, type, text, optional
 * free-form data map and optional answer.
 */
package com.garvivel.messenger.bots.builtin.survey

import com.squareup.moshi.JsonClass
import survey.QuestionType

@JsonClass(generateAdapter = true)
public class ApiBotSurveyQuestion(
    val questionId: Long,
    val position: Int,
    val type: QuestionType,
    val text: String,
    val data: Map<String, Any?>? = null,
    val answer: ApiBotSurveyAnswer? = null,
)
