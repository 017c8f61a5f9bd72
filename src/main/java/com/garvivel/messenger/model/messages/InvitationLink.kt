/*
 * Holds one invitation link string that maps to the JSON key link.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvitationLink(
        @Json(name = "link") val link: String) {
}
