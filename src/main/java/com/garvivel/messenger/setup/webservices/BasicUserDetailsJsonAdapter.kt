/*
 * Converts BasicUserDetails to and from a JSON object with keys username, first_name, last_name,
 * gender and xavatar. Each value adapter is fetched from the supplied Moshi once, at construction,
 * and reused on every call. Reading matches each key against a fixed option table and builds the
 * result only after the whole object is consumed. Writing emits all five keys in a fixed order,
 * nulls included.
 */
package com.garvivel.messenger.setup.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.ByteString

import unnamed.Gender
import com.squareup.moshi.Types

/**
 * JSON adapter for [BasicUserDetails].
 */
class BasicUserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BasicUserDetails>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is username and 4 is
     * xavatar, matching the branches in fromJson.
     */
    private val options: Options =
        Options.of("username", "first_name", "last_name", "gender", "xavatar")
    private val usernameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * Serves both first_name and last_name, since both are nullable strings.
     */
    private val firstNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    private val genderAdapter: JsonAdapter<Gender?> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")
    @ByteString
    private val nullableByteArrayAtByteStringAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java,
            Types.getFieldJsonQualifierAnnotations(BasicUserDetailsJsonAdapter::class.java,
                "nullableByteArrayAtByteStringAdapter"), "xavatar")

    override fun fromJson(reader: JsonReader): BasicUserDetails {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: Gender? = null
        var xavatar: ByteArray? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for username throws here, while an absent key is caught only
                    // after the loop.
                    val xx = usernameAdapter.fromJson(reader)
                    if (xx != null) username = xx
                    else throw Util.unexpectedNull("username", "username", reader)
                }
                1 -> firstName = firstNameAdapter.fromJson(reader)
                2 -> lastName = firstNameAdapter.fromJson(reader)
                3 -> gender = genderAdapter.fromJson(reader)
                4 -> xavatar = nullableByteArrayAtByteStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the unknown name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fields left unset stay null, e.g. {"username":"a"} yields null names, gender and avatar.
        return if (username != null) {
            BasicUserDetails(username, firstName, lastName, gender, xavatar)
        } else
            throw Util.missingProperty("username", "username", reader)
    }

    override fun toJson(writer: JsonWriter, value: BasicUserDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.name("first_name")
        firstNameAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        firstNameAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("xavatar")
        nullableByteArrayAtByteStringAdapter.toJson(writer, value.xavatar)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BasicUserDetails)"
}
