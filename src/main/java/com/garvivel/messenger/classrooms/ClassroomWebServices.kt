/*
 * Data models for countries, cities and schools, each with a Moshi adapter generated by codegen
 * because of @JsonClass(generateAdapter = true).
 */
package com.garvivel.messenger.classrooms

import com.squareup.moshi.JsonClass

import java.io.Serializable

class ClassroomWebServices {

    @JsonClass(generateAdapter = true)
    class Country(
        val countryCode: String,
        val countryName: String
    )

    @JsonClass(generateAdapter = true)
    class City(
        val cityCode: String,
        val cityName: String,
    )

    /**
     * Non-null fields with no default must be present in the JSON, while the nullable ones fall
     * back to null when the key is missing; Serializable lets a school be passed where
     * java.io.Serializable is required.
     */
    @JsonClass(generateAdapter = true)
    class School(
        val schoolId: Int,
        val name: String,
        val shortName: String? = null,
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
