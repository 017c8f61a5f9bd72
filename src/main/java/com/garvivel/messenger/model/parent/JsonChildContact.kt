/*
 * Models a contact entry for a child as a JsonContact built from the shared user fields and the
 * contact flags. An empty list is always passed in JsonContact's list position. It adds sortOrder,
 * read from the JSON key order and 0 when that key is absent.
 */
package com.garvivel.messenger.model.parent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.JsonContact
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID
import unnamed.Gender

@JsonClass(generateAdapter = true)
class JsonChildContact(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,

    name: String,

    blocked: Boolean,
    isHidden: Boolean,
    hasAudio: Boolean,
    isPinned: Boolean,
    isMuted: Boolean,
    hasGroupCall: Boolean = false,
    lastActivity: Long,

    @Json(name = "order")
    val sortOrder: Int = 0,
) : JsonContact(
    uuid,
    username,
    firstName,
    gender,
    birthDate,
    joinDate,
    profile,
    name,
    blocked,
    isHidden,
    hasAudio,
    isPinned,
    isMuted,
    emptyList(),
    hasGroupCall, lastActivity
)
