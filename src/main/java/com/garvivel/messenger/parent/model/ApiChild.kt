/*
 * A child account from the parent's side: a User plus an approved flag, false when omitted, and a
 * list of parent strings, empty when omitted. equals first requires the exact same class and
 * User's own equality, then the same approved flag and the same parents in the same order;
 * hashCode folds those two into User's hash the same way. toSummary copies the User fields and
 * approved into a ChildSummary and leaves parents out.
 */
package com.garvivel.messenger.parent.model

import unnamed.Gender
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import summaries.ChildSummary
import java.util.UUID

@JsonClass(generateAdapter = true)
class ApiChild(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val approved: Boolean = false,
    val parents: List<String> = emptyList(),
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ApiChild

        return approved == other.approved && parents == other.parents
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + approved.hashCode()
        result = 31 * result + parents.hashCode()
        return result
    }

    fun toSummary() = ChildSummary(
        uuid = uuid,
        username = username,
        firstName = firstName,
        gender = gender,
        dateOfBirth = dateOfBirth,
        joinDate = joinDate,
        profile = profile,
        approved = approved,
    )

}
