/*
 * Extends User with a required phone, passing the other values to User's constructor;
 * UserWithPhoneJsonAdapter maps it to JSON keys uuid through phone.
 */
package com.garvivel.messenger.webservices

import unnamed.Gender
import java.time.LocalDate as e
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.util.UUID

@JsonClass(generateAdapter = true)
class UserWithPhone (
    uuid : UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: e,
    profile : UserProfile,
    @field:Json(name = "phone")
    val phone : String
    ) : User(uuid, username, firstName, gender, birthDate, profile = profile)
