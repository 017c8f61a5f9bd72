/*
 * A User extended with an isActive flag, built by a Moshi-generated adapter; joinDate falls back
 * to 0 when it is absent from the JSON.
 */
package com.garvivel.messenger.model.messages

import unnamed.Gender
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
internal class ApiChatUser(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0L,
    profile: UserProfile,
    val isActive: Boolean
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile)
