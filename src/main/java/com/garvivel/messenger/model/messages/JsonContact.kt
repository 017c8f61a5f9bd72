package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import unnamed.Gender
import java.time.LocalDate
import java.util.UUID

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
open class JsonContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val name: String,
    val blocked: Boolean,
    val hidden : Boolean,
    val hasAudio : Boolean,
    val hasVideo : Boolean,
    val isFamily: Boolean,
    val children: @JvmSuppressWildcards List<User> = emptyList(),
    val hasGroupCall: Boolean = false,
    val contactSince: Long
    ): User(uuid, username, firstName, gender, birthDate, joinDate, profile)
