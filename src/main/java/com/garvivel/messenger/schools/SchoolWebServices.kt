/*
 * Holds the JSON types for school lookups: country and city entries with a nullable name and code,
 * and a school record. Moshi generates an adapter for each class.
 */
package com.garvivel.messenger.schools

import com.squareup.moshi.JsonClass
import java.io.Serializable

interface SchoolWebServices {

    @JsonClass(generateAdapter = true)
    class Country(
        val countryName: String?,
        val countryCode: String?,
    )

    @JsonClass(generateAdapter = true)
    class City(
        val cityName: String?,
        val cityCode: String?,
    )

    /**
     * Absent state, phone, fax, website or rating fall back to null; non-null fields without
     * defaults must be present or parsing fails.
     */
    @JsonClass(generateAdapter = true)
    class School(
        val id: Int,
        val name: String,
        val state: String? = null,
        val address: String,
        val zip: String,
        val city: String,
        val phone: String? = null,
        val fax: String? = null,
        val website: String? = null,
        val rating: Float? = null,
        val country: String,
    ) : Serializable
}
