/*
 * Holds one parent entry of an account, converted by a Moshi-generated adapter, with value-based
 * equality over all six properties.
 */
package com.garvivel.messenger.model.messages

import unnamed.ParentRelation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountParent(
    val firstName: String?,
    val lastName: String?,
    val relationship: ParentRelation?,
    val isValidated: Boolean = false,
    val isParentValidated: Boolean = false,
    val details: BasicUserDetails? = null
) {
    /**
     * An instance of a subclass never equals an AccountParent; every property is compared with ==,
     * so null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AccountParent
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (relationship != other.relationship) return false
        if (isValidated != other.isValidated) return false
        if (isParentValidated != other.isParentValidated) return false
        if (details != other.details) return false
        return true
    }

    /**
     * Combines the properties in declaration order with multiplier 31, counting null as 0, so
     * objects that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (relationship?.hashCode() ?: 0)
        result = 31 * result + isValidated.hashCode()
        result = 31 * result + isParentValidated.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }
}
