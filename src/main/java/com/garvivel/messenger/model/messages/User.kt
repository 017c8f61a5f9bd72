/*
 * A user as parsed by Moshi, plus derived values: an age computed on first access, a display name
 * preferring profile fields, and a birthday check against today's date. Equality and hashing cover
 * exactly the seven constructor properties.
 */
package com.garvivel.messenger.model.messages

import common.AgeInitializer
import unnamed.Gender
import formatting.NameFormatter
import java.time.LocalDate
import java.time.Month
import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class User(
    val uuid: UUID,
    val username: String,
    val firstName: String,
    val gender: Gender?,
    val dateOfBirth: LocalDate,
    val joinDate: Long = 0,
    val profile: UserProfile,
) {
    /**
     * AgeInitializer receives this object while construction is still running. NONE mode adds no
     * locking, so the age is computed on its first read without any guard against concurrent first
     * reads.
     */
    private val ageLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE, AgeInitializer(this, 22))

    val age: Int
        get() = ageLazy.value

    /**
     * profile.firstName takes priority over the top-level firstName. The top-level firstName is
     * used only when profile.firstName is null or empty, and profile.lastName is always the second
     * argument.
     */
    val displayName
        get() =
            profile.let { p ->
                NameFormatter.format(if (p.firstName.isNullOrEmpty()) firstName else p.firstName, p.lastName)
            }

    /**
     * Uses the system clock's current date. A February 29 birthday matches March 1 in non-leap
     * years, but in leap years it matches only February 29.
     */
    val isBirthdayToday
        get() =
            LocalDate.now().let { today ->
                (
                    today.month == dateOfBirth.month &&
                        today.dayOfMonth == dateOfBirth.dayOfMonth
                ) ||
                    (
                        dateOfBirth.month == Month.FEBRUARY &&
                            dateOfBirth.dayOfMonth == 29 &&
                            !today.isLeapYear() &&
                            today.month == Month.MARCH &&
                            today.dayOfMonth == 1
                    )
            }

    /**
     * For example, a fallback equal to firstName "Sam" yields displayName, while any other
     * non-empty fallback is returned unchanged.
     */
    fun displayNameOr(fallback: String?) = if (fallback.isNullOrEmpty() || fallback == firstName) displayName else fallback

    /**
     * The is User check lets a subclass, such as the suggestion user content, equal a plain User
     * that holds the same seven values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is User) {
            return false
        }

        var equal = true
        equal = equal && uuid == other.uuid
        equal = equal && username == other.username
        equal = equal && firstName == other.firstName
        equal = equal && gender == other.gender
        equal = equal && dateOfBirth == other.dateOfBirth
        equal = equal && joinDate == other.joinDate
        equal = equal && profile == other.profile
        return equal
    }

    /**
     * Combines the same seven properties as equals with the multiplier 31; a null gender
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + joinDate.hashCode()
        result = 31 * result + profile.hashCode()
        return result
    }
}
