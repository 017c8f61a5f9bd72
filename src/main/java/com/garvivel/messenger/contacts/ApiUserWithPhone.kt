/*
 * A User subtype that also carries a phone string; every other field goes straight to User's
 * constructor, and joinDate is 0 unless given.
 */
package com.garvivel.messenger.contacts

import com.squareup.moshi.JsonClass

import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile

import unnamed.Gender

import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiUserWithPhone(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val phone: String
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile)
