/*
 * Models a friend entry as a User with a display name, presence, visibility, block and media
 * flags, a message count, a friend count and a list of groups. Each field has its JSON key set
 * explicitly.
 */
package com.garvivel.messenger.model.messages

import unnamed.Gender
import java.time.LocalDate as e
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * groups is the only parameter with a default, so the generated adapter gives an empty list when
 * that key is absent. The JSON key friends holds a number, which is stored in friendsCount.
 */
@JsonClass(generateAdapter = true)
class JsonFriend(
        uuid: UUID,
        username: String,
        firstName: String,
        gender: Gender?,
        birthDate: e,
        profile: UserProfile,

        @Json(name = "name")
        val name: String,
        @Json(name = "online")
        val online: Boolean,
        @Json(name = "hidden")
        val hidden: Boolean,
        @Json(name = "blocked")
        val blocked: Boolean,
        @Json(name = "has_audio")
        val hasAudio: Boolean,
        @Json(name = "has_video")
        val hasVideo: Boolean,
        @Json(name = "messages_count")
        val messagesCount: Int,

        @Json(name = "friends")
        val friendsCount: Int,

        @Json(name = "groups")
        val groups: List<String> = emptyList()
) : User(uuid, username, firstName, gender, birthDate, profile = profile)
