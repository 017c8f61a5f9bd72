/*
 * Models a group contact as a User plus via, a list of strings that may contain nulls. The list is
 * empty when the JSON has no via key, and the class adds no equality of its own.
 */
package com.garvivel.messenger.model.parent

import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID
import unnamed.Gender

@JsonClass(generateAdapter = true)
class JsonChildGroupContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,

    val via: List<String?> = emptyList(),
) : User(uuid, username, firstName, gender, birthDate, joinDate, profile)
