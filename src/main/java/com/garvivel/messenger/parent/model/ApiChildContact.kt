/*
 * A contact as Moshi reads it, built as an ApiContact from all its parameters except position,
 * which it keeps itself and defaults to 0; joinDate and isHidden default to 0 and false. The list
 * argument ApiContact takes after isMuted is always passed empty, so no JSON key fills it.
 */
package com.garvivel.messenger.parent.model

import usermodel.ClassroomState
import unnamed.Gender
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.ApiContact
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiChildContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    name: String,
    isValidated: Boolean,
    isParent: Boolean,
    hasPassword: Boolean,
    isParentValidated: Boolean,
    isBlocked: Boolean,
    isDeleted: Boolean,
    isMuted: Boolean,
    isHidden: Boolean = false,
    lastSeen: Long,
    val position: Int = 0,
    classroomState: ClassroomState,
) : ApiContact(
    uuid, username, firstName, gender, dateOfBirth, joinDate, profile, name, isValidated,
    isParent, hasPassword, isParentValidated, isBlocked, isDeleted, isMuted, emptyList(), isHidden,
    lastSeen, classroomState
)
