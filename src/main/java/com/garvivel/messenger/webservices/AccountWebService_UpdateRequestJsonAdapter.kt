/*
 * Converts AccountWebService.UpdateRequest to and from a JSON object with eight keys, using one
 * Moshi adapter per value type obtained at construction. fromJson starts every property at null
 * and fills in those whose keys appear. It then calls the constructor with named arguments, so an
 * absent key yields null rather than a default. The nested profile object goes through whatever
 * adapter Moshi holds for ProfileUpdateRequest. toJson writes all eight keys in a fixed order.
 */
package com.garvivel.messenger.webservices

import c0.a.a.e
import com.app.core.data.model.IMType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountWebService_UpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountWebService.UpdateRequest>() {
    /**
     * Several JSON names differ from the property names: date_birth feeds birthDate,
     * parent_im_protocol feeds imType and app_token feeds appToken. The branch numbers in fromJson
     * follow this list's order, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "gender", "date_birth",
      "parent", "parent_im_protocol", "phone", "profile", "app_token")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

    private val localDateAdapter: JsonAdapter<e?> = moshi.adapter(e::class.java, emptySet(),
      "birthDate")

    private val imTypeAdapter: JsonAdapter<IMType> = moshi.adapter(IMType::class.java, emptySet(),
      "imType")

    private val profileAdapter: JsonAdapter<AccountWebService.ProfileUpdateRequest> = moshi.adapter(AccountWebService.ProfileUpdateRequest::class.java, emptySet(), "profile")

    override fun toString(): String = "GeneratedJsonAdapter(${"AccountWebService.UpdateRequest"})"

    override fun fromJson(reader: JsonReader): AccountWebService.UpdateRequest {
        var firstName: String? = null
        var gender: String? = null
        var birthDate: e? = null
        var parent: String? = null
        var imType: IMType? = null
        var phone: String? = null
        var profile: AccountWebService.ProfileUpdateRequest? = null
        var appToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped by name and value so extra fields don't stop parsing; a key
            // seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> gender = stringAdapter.fromJson(reader)
                2 -> birthDate = localDateAdapter.fromJson(reader)
                3 -> parent = stringAdapter.fromJson(reader)
                4 -> imType = imTypeAdapter.fromJson(reader)
                5 -> phone = stringAdapter.fromJson(reader)
                6 -> profile = profileAdapter.fromJson(reader)
                7 -> appToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AccountWebService.UpdateRequest(
            firstName = firstName,
            gender = gender,
            birthDate = birthDate,
            parent = parent,
            imType = imType,
            phone = phone,
            profile = profile,
            appToken = appToken
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountWebService.UpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the same order as options, and each value is written by the same adapter
        // that reads it, so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("date_birth")
        localDateAdapter.toJson(writer, value.birthDate)
        writer.name("parent")
        stringAdapter.toJson(writer, value.parent)
        writer.name("parent_im_protocol")
        imTypeAdapter.toJson(writer, value.imType)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.name("app_token")
        stringAdapter.toJson(writer, value.appToken)
        writer.endObject()
    }
}
