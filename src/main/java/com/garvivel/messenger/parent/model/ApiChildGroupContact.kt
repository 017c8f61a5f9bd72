/*
 * A User plus via, a string list that defaults to empty, with joinDate defaulting to 0. With
 * generateAdapter = true, Moshi loads ApiChildGroupContactJsonAdapter by class name to read and
 * write it.
 */
package com.garvivel.messenger.parent.model

import unnamed.Gender
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiChildGroupContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val via: List<String> = emptyList(),
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile)
