/*
 * Models a child user decoded from JSON by extending User with two fields. The first is a
 * parent-validation flag, read from is_parent_validated and false when absent. The second is a
 * list of parent entries that may contain nulls and is empty when absent. Equality and hashing
 * build on User's and add these two fields, so a new field must go into both.
 */
package com.garvivel.messenger.model.parent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID
import unnamed.Gender

@JsonClass(generateAdapter = true)
class JsonChild(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,

    @Json(name = "is_parent_validated")
    val isValidated: Boolean = false,

    val parents: List<JsonParent?> = emptyList(),
) : User(uuid, username, firstName, gender, birthDate, joinDate, profile) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a JsonChild is only ever equal to another object whose
        // class is exactly JsonChild, never to a subclass or a plain User.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as JsonChild

        if (isValidated != other.isValidated) return false
        return parents == other.parents
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isValidated.hashCode()
        result = 31 * result + parents.hashCode()
        return result
    }
}
