/*
 * Models a parent entry decoded from JSON, passing the name, gender, account and confirmation
 * flags and optional details on to AccountParent. It adds a required join timestamp with no
 * default and a validation flag. The flag is read from the literal key private.is_validated,
 * because Moshi treats a dot in a name as part of the key, not a nested path.
 */
package com.garvivel.messenger.model.parent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.AccountParent
import com.garvivel.messenger.setup.webservices.BasicUserDetails
import types.ParentGender

@JsonClass(generateAdapter = true)
class JsonParent(
    val joinDate: Long,

    username: String?,
    firstName: String?,
    gender: ParentGender?,
    hasAccount: Boolean = false,
    isConfirmed: Boolean = false,
    details: BasicUserDetails? = null,

    @Json(name = "private.is_validated")
    val isValidated: Boolean = false,
) : AccountParent(username, firstName, gender, isConfirmed, hasAccount, details) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps a JsonParent from equalling any AccountParent whose class
        // is not exactly JsonParent.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as JsonParent

        if (joinDate != other.joinDate) return false
        return isValidated == other.isValidated
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + joinDate.hashCode()
        result = 31 * result + isValidated.hashCode()
        return result
    }
}
