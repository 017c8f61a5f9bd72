package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

/**
 * Generated equals and hashCode compare all three fields. A missing grade becomes null.
 */
@JsonClass(generateAdapter = true)
data class School(
    val id: Int?,
    val name: String?,
    val grade: String? = null,
)
