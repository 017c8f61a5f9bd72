/*
 * Holds a user's profile as Moshi maps it: first and last name, which have no defaults, then the
 * xavatar bytes, locale, timezone, three flags, school and classroom, each defaulting to null or
 * false when omitted. equals and hashCode are written by hand over a chosen subset of the fields,
 * so profiles compare by content.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class UserProfile constructor(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val xavatar: ByteArray? = null,
    @JvmField val locale: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val collectData: Boolean = false,
    @JvmField val inviteHelpShown: Boolean = false,
    @JvmField val school: School? = null,
    @JvmField val classroom: UUID? = null,
    @JvmField val quizzesDisabled: Boolean = false
) {
    /**
     * Equality leaves out xavatar and school: two profiles differing only in those compare equal.
     * classroom is compared instead of the school object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserProfile

        if (locale != other.locale) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (timezone != other.timezone) return false
        if (collectData != other.collectData) return false
        if (inviteHelpShown != other.inviteHelpShown) return false
        if (classroom != other.classroom) return false
        if (quizzesDisabled != other.quizzesDisabled) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the usual 31-multiplier chain with 0 for
     * nulls, so equal profiles always get equal hashes; a field added to one method and not the
     * other breaks hashed collections.
     */
    override fun hashCode(): Int {
        var result = locale?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + collectData.hashCode()
        result = 31 * result + inviteHelpShown.hashCode()
        result = 31 * result + (classroom?.hashCode() ?: 0)
        result = 31 * result + quizzesDisabled.hashCode()
        return result
    }

}
