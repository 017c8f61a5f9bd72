/*
 * Server-side survey question that Moshi parses through a generated adapter; the options map and
 * user answer are optional and default to null.
 */
package com.garvivel.messenger.model.serverside

import com.squareup.moshi.JsonClass
import entities.QuestionType

@JsonClass(generateAdapter = true)
class JsonSurveyQuestion(
  val questionId: Long,
  val position: Int,
  val type: QuestionType,
  val text:String,
  val options: Map<*, *>? = null,
  val userAnswer: JsonUserAnswer? = null,
)
