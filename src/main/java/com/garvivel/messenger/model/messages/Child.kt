/*
 * Models a child account as a User with an optional parent role. Equality and hashing extend
 * User's so that the role is compared and hashed along with the inherited fields.
 */
package com.garvivel.messenger.model.messages

import unnamed.Gender
import app.shared.core.data.user.ParentRole
import java.time.LocalDate as e
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class Child(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    birthDate: e,
    profile: UserProfile,
    @Json(name = "parent_role")
    val parentRole: ParentRole? = null,
) : User(uuid, username, firstName, gender, birthDate, profile = profile) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so a Child never equals a plain User or another
        // User subclass, even when every base field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as Child
        return parentRole == other.parentRole
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null role adds 0. For example, a base hash of 5 gives 155 with no role, and 155 plus
        // the role's hash otherwise.
        result = 31 * result + (parentRole?.hashCode() ?: 0)
        return result
    }
}
