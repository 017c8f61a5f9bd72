/*
 * Models a user together with a phone number by adding the phone field to User; Moshi generates
 * its JSON adapter, and hidden defaults to zero.
 */
package com.garvivel.messenger.contacts

import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import unnamed.Gender
import java.util.UUID

@JsonClass(generateAdapter = true)
class UserWithPhone(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    hidden: Long = 0,
    profile: UserProfile,
    val phone: String
) : User(uuid, username, firstName, gender, birthDate, hidden, profile)
