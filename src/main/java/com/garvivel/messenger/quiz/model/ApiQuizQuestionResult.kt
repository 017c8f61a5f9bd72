/*
 * Models the outcome of one answered question: the chosen and correct choice ids as long sets, a
 * correctness flag, the answer time and an optional explanation.
 */
package com.garvivel.messenger.quiz.model

import androidx.collection.MutableLongSet as AnswerList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiQuizQuestionResult (
    val question: Long,
    val answers: AnswerList,
    val isCorrect: Boolean,
    val answerDate: Long,
    val solution: AnswerList,
    val explanation: String? = null,
    val quizResult: ApiQuizResult?=null,
)
