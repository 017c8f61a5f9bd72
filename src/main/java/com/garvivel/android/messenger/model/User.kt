/*
 * JSON model of a user with single-letter keys. Every field has a default, so keys missing from
 * the input fall back to values such as gender "male" and active true.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "a") val uuid: String = "",
    @Json(name = "b") val username: String = "",
    @Json(name = "c") val firstName: String = "",
    @Json(name = "d") val gender: String = "male",
    @Json(name = "e") val dateBirth: String = "",
    @Json(name = "f") val userProfile: UserProfile = UserProfile(),
    @Json(name = "g") val active: Boolean = true,
    @Json(name = "h") val phone: String? = null,
    @Json(name = "i") val viewed: Boolean? = null
    ) {

}
