/*
 * Models a quiz prize as a type plus an optional value string.
 */
package com.garvivel.messenger.quiz.model

import com.squareup.moshi.JsonClass
import unnamed.PrizeType

@JsonClass(generateAdapter = true)
data class JsonQuizPrize(
    val type: PrizeType,
    val value: String? = null
)
