/*
 * A User extended with contact data such as name, lock, deletion, visibility and block flags,
 * children and lastSeen, built by a Moshi-generated adapter. The first seven parameters are passed
 * to User unchanged. Only the defaulted parameters, such as children, isBlocked or hasPassword,
 * may be missing from the JSON.
 */
package com.garvivel.messenger.model.messages

import userinfo.ClassroomState
import unnamed.Gender
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
open class ApiContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0L,
    profile: UserProfile,
    val name: String,
    val isValidated: Boolean,
    val isParent: Boolean,
    val hasPassword: Boolean = false,
    val isParentValidated: Boolean = false,
    val isLocked: Boolean,
    val isDeleted: Boolean,
    val isHidden: Boolean,
    val children: List<User> = emptyList(),
    val isBlocked: Boolean = false,
    val lastSeen: Long,
    val classroomState: ClassroomState
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile)
