/*
 * Models one quiz question read from JSON, with its choices and, when present, the given answer
 * and result attachments.
 */
package com.garvivel.messenger.quiz.model

import com.garvivel.messenger.model.messages.JsonAttachment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiQuizQuestion(
    val questionId: Long,
    val text: String,
    val multipleChoice: Boolean,
    val choices: List<QuizChoice>,
    val answer: JsonQuizQuestionAnswer? = null,
    val results: List<JsonAttachment>?=null
)
