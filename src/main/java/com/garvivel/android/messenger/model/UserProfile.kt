/*
 * JSON model of the profile nested in User under key f. Every field has a default, and locale is
 * taken from the device's default Locale when an instance is built without one.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "a") val firstName: String? = null,
    @Json(name = "b") val lastName: String? = null,
    @Json(name = "c") val avatarType: Int = 1,
    @Json(name = "d") val avatarChoice: Int = 0,
    @Json(name = "e") val xavatar: String? = null,
    @Json(name = "f") val locale: String = Locale.getDefault().toString(),
    @Json(name = "g") val collectData: Boolean = false,
    @Json(name = "h") val school: School? = null
) {

}
