/*
 * Describes one suggestion: content, label and user may each be null, while id and timestamp are
 * required.
 */
package com.garvivel.messenger.model.messages

import domain.Content
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSuggestion(
    val id: Long,
    val content: Content?,
    val label: String?,
    val user: User?,
    val timestamp: Long,
)
