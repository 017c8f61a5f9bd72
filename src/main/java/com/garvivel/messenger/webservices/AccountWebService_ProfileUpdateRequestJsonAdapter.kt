/*
 * Converts AccountWebService.ProfileUpdateRequest to and from a JSON object with seven keys,
 * passing each value to a Moshi adapter obtained once when this adapter is built. fromJson records
 * in a bitmask which keys were present. It hands that mask, through reflection, to the constructor
 * Kotlin provides for default arguments, so absent keys take the class's own defaults instead of
 * null. That constructor is looked up on first use and cached in constructorRef. toJson writes all
 * seven keys in a fixed order.
 */
package com.garvivel.messenger.webservices

import com.common.util.Utils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.ByteString
import com.garvivel.messenger.model.messages.School
import java.lang.reflect.Constructor

class AccountWebService_ProfileUpdateRequestJsonAdapter(
    moshi: Moshi) : JsonAdapter<AccountWebService.ProfileUpdateRequest>() {
    /**
     * selectName returns a matched key's position in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "xavatar",
      "locale", "timezone", "collect_data", "school")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

    // The qualifier annotation on this field is looked up by name when building the adapter
    @field:ByteString
    private val nullableByteArrayAtByteStringAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, Utils.fieldQualifierAnnotations(AccountWebService_ProfileUpdateRequestJsonAdapter::class.java, "nullableByteArrayAtByteStringAdapter"),
      "xavatar")

    /**
     * javaObjectType asks for the boxed Boolean adapter, matching the boxed Boolean parameter type
     * used in the constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "collectData")

    private val schoolAdapter: JsonAdapter<School> = moshi.adapter(School::class.java, emptySet(), "school")

    override fun toString(): String = "GeneratedJsonAdapter(${"AccountWebService.ProfileUpdateRequest"})"

    @Volatile
    private var constructorRef: Constructor<AccountWebService.ProfileUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): AccountWebService.ProfileUpdateRequest {
        var firstName: String? = null
        var lastName: String? = null
        var xavatar: ByteArray? = null
        var locale: String? = null
        var timezone: String? = null
        var collectData: Boolean? = null
        var school: School? = null
        // A set bit i tells the constructor to use the default for parameter i; -1 starts with
        // every bit set, and each branch below clears its own bit. Reading only first_name and
        // school clears bits 0 and 6, leaving -1 with 0x41 removed, which is -66.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 is a key not listed in options and is skipped together with its value; a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    xavatar = nullableByteArrayAtByteStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    timezone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    collectData = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    school = schoolAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup asks for the seven property types plus a trailing Int mask and
        // DefaultConstructorMarker, which is the shape of Kotlin's default-arguments constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AccountWebService.ProfileUpdateRequest> =
            this.constructorRef ?:
            AccountWebService.ProfileUpdateRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, ByteArray::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType,
            School::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. The mask tracks presence only, so a key
        // that is present with a JSON null passes null rather than the default.
        return localConstructor.newInstance(
            firstName,
            lastName,
            xavatar,
            locale,
            timezone,
            collectData,
            school,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountWebService.ProfileUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("xavatar")
        nullableByteArrayAtByteStringAdapter.toJson(writer, value.xavatar)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("collect_data")
        booleanAdapter.toJson(writer, value.collectData)
        writer.name("school")
        schoolAdapter.toJson(writer, value.school)
        writer.endObject()
    }
}
