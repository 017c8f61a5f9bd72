/*
 * Models a finished quiz's outcome from JSON: a success flag, the correct-answer count, the
 * completion time and an optional prize and medal.
 */
package com.garvivel.messenger.quiz.model

import com.squareup.moshi.JsonClass
import unnamed.QuizMedal as Medal

@JsonClass(generateAdapter = true)
data class ApiQuizResult(
    val success: Boolean,
    val countOfCorrectAnswers: Int,
    val completionDate: Long,
    val prize: JsonQuizPrize? = null,
    val medal: Medal? = null,
)
