/*
 * Groups the JSON models for school, country and city data, and Moshi generates an adapter for
 * each nested class from its constructor properties.
 */
package com.garvivel.messenger.profile.school

import com.squareup.moshi.JsonClass
import java.io.Serializable

class SchoolWebServices {

    /**
     * Only School is Serializable, so it alone can be stored in a Bundle or Intent; its nullable
     * fields fall back to null when the JSON leaves them out.
     */
    @JsonClass(generateAdapter = true)
    class School(
        val schoolId: Int,
        val name: String,
        val region: String? = null,
        val address: String,
        val zip: String,
        val city: String,
        val phone: String? = null,
        val fax: String? = null,
        val website: String? = null,
        val distance: Float? = null,
        val country: String
    ): Serializable

    @JsonClass(generateAdapter = true)
    class Country(
        val code: String?,
        val name: String?
    )

    @JsonClass(generateAdapter = true)
    class City(
        val code: String?,
        val name: String?
    )
}
