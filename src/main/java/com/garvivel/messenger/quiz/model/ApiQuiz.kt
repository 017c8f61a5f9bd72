/*
 * Models a quiz read from JSON by Moshi: its id, closed flag, start and optional end date, update
 * time, questions and optional result.
 */
package com.garvivel.messenger.quiz.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ApiQuiz(
    val uuid: UUID,
    val closed: Boolean,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val updateDate : Long,
    val questions: List<ApiQuizQuestion>,
    val result: ApiQuizResult? = null,
)
