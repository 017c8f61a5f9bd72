package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class UserProfile constructor(
    val username: String?,
    val firstName: String?,
    val avatar: ByteArray? = null,
    val lastName: String? = null,
    val email: String? = null,
    val verified: Boolean = false,
    val active: Boolean = false,
    val school: School? = null,
    val schoolId: UUID? = null,
    val minor: Boolean = false
) {
    /**
     * Equality leaves out avatar and school: two profiles differing only in those compare equal.
     * schoolId is compared instead of the school object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserProfile

        if (username != other.username) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (verified != other.verified) return false
        if (active != other.active) return false
        if (schoolId != other.schoolId) return false
        if (minor != other.minor) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal profiles always hash alike; keep the two
     * lists in step.
     */
    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + verified.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (schoolId?.hashCode() ?: 0)
        result = 31 * result + minor.hashCode()
        return result
    }

}
