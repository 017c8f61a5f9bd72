package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import unnamed.Gender
import java.time.LocalDate
import java.util.UUID

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
class JsonChatUser(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val isActive: Boolean
) : User(uuid, username, firstName, gender, birthDate, joinDate, profile)
