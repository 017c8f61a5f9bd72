/*
 * Holds one parent record from the API and has its Moshi adapter generated; the four fields with
 * defaults fall back to those defaults when absent from the JSON.
 */
package com.garvivel.messenger.parent.model

import unnamed.ParentRelation
import com.garvivel.messenger.setup.webservices.BasicUserDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParent(
    val id: Long,
    val email: String?,
    val phoneNumber: String?,
    val relation: ParentRelation?,
    val isMainParent: Boolean = false,
    val isAdmin: Boolean = false,
    val profile: BasicUserDetails? = null,
    val isSelf: Boolean = false,
) {
}
