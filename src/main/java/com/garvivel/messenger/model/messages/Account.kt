/*
 * Account extends User with contact, parental-consent, moderation and classroom state, and derives
 * phone, consent and setup properties from those fields; equality and hashing cover only some of
 * the fields.
 */
package com.garvivel.messenger.model.messages

import util.isAvailableFor
import model.ClassroomSetting
import model.ClassroomState
import unnamed.Gender
import shared.app.core.phone.getPhoneNumber
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as ParsedPhoneNumber
import android.content.Context
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@JsonClass(generateAdapter = true)
class Account(
    uuid: UUID, username: String, firstName: String, gender: Gender?, dateOfBirth: LocalDate, joinDate: Long = 0, profile: UserProfile,
    val active: Boolean,
    val phoneNumber: String?,
    val mobileNumber: String? = null,
    val email: String?,
    val pendingEmail: String?,
    val parents: List<AccountParent?> = emptyList(), val muted: Boolean,
    val verified: Boolean,
    val restricted: Boolean = false,
    val classroomState: ClassroomState = ClassroomState.Denied,
    val classroomSetting: ClassroomSetting? = null,
    val enabled: Boolean = false
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile) {

    /**
     * Returns the first parent whose isValidated is true; null entries and unvalidated parents are
     * skipped, and an empty list gives null.
     */
    fun findActiveParent(): AccountParent? {
        return parents.find { it?.isValidated == true }
    }

    /** Consent counts as given once a parent of this account is validated. */
    fun isConsentGiven(): Boolean = findActiveParent() != null

    val phone: ParsedPhoneNumber?
        get() {
            if (phoneNumber != null) {
                // "ZZ" is libphonenumber's unknown-region code, so no default country is assumed
                // for the stored number.
                return phoneNumber.getPhoneNumber("ZZ")
            }
            return null
        }

    val mobilePhone: ParsedPhoneNumber?
        get() {
            if (mobileNumber != null) {
                return mobileNumber.getPhoneNumber("ZZ")
            }
            return null
        }

    /**
     * Delegates to isAvailableFor with the dateOfBirth inherited from User.
     */
    fun isAvailableOn(context: Context): Boolean =
        isAvailableFor(context, dateOfBirth)

    /**
     * True when an email is set and no pending email is waiting; for example, an email with
     * pendingEmail "" gives true, while a null email gives false.
     */
    val needsProfileSetup: Boolean
        get() = email != null && (pendingEmail==null || pendingEmail.isEmpty())

    /**
     * Compares the User fields through super, then active, phoneNumber, parents, muted, verified
     * and restricted; mobileNumber, email, pendingEmail, the classroom fields and enabled do not
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an Account never equals a plain User or a subclass
        // instance.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as Account

        if (active != other.active) return false
        if (phoneNumber != other.phoneNumber) return false
        if (parents != other.parents) return false
        if (muted != other.muted) return false
        if (verified != other.verified) return false
        if (restricted != other.restricted) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so the two methods must be changed together.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + parents.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + verified.hashCode()
        result = 31 * result + restricted.hashCode()
        return result
    }
}
