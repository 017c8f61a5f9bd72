/*
 * User-shaped suggestion content. It passes its constructor arguments straight to User, inheriting
 * that class's fields, equality and derived name and age, and also implements Content.
 */
package com.garvivel.messenger.model.messages

import domain.Content
import unnamed.Gender
import java.time.LocalDate
import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class `ApiSuggestion$Content$User`(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile), Content
