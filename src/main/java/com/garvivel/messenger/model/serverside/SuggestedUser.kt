/*
 * A suggested user parsed through a Moshi-generated adapter; it passes every field straight to the
 * User constructor and adds the Suggestion type.
 */
package com.garvivel.messenger.model.serverside

import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import entities.Suggestion
import unnamed.Gender
import java.time.LocalDate
import java.util.UUID

/**
 * When activationTime is absent from the JSON, it defaults to 0. The other parameters have no
 * defaults.
 */
@JsonClass(generateAdapter = true)
class SuggestedUser(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    activationTime: Long = 0L,
    profile: UserProfile
): User(
    uuid,
    username,
    firstName,
    gender,
    birthDate,
    activationTime,
    profile,
), Suggestion
