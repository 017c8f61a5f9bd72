/*
 * Converts UserWithPhone to and from a JSON object with seven keys, the six User fields plus
 * phone. fromJson reads keys in any order, stores each in a local by its index in options, skips
 * unknown keys, then calls the constructor once the object has ended. Every field except gender is
 * required: a null value throws as soon as it is read, an absent key throws only after the object
 * is read. toJson writes the seven keys in options order.
 */
package com.garvivel.messenger.webservices

import unnamed.Gender
import java.time.LocalDate as e
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.UserProfile
import java.util.UUID

class UserWithPhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserWithPhone>() {
    /**
     * Positions here are the branch numbers in fromJson, so uuid is 0 and phone is 6.
     */
    private val options: JsonReader.Options

    private val uuidAdapter: JsonAdapter<UUID>

    /**
     * Shared by username, first_name and phone; each use checks the nullable result itself.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * Typed nullable because gender is the only optional field.
     */
    private val genderAdapter: JsonAdapter<Gender?>

    private val birthDateAdapter: JsonAdapter<e>

    private val profileAdapter: JsonAdapter<UserProfile>

    init {
        val options = JsonReader.Options.of("uuid", "username", "first_name", "gender", "date_birth",
            "profile", "phone")
        this.options = options
        val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")
        this.uuidAdapter = uuidAdapter
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "username")
        this.stringAdapter = stringAdapter
        val genderAdapter = moshi.adapter<Gender?>(Gender::class.java, emptySet(), "gender")
        this.genderAdapter = genderAdapter
        val birthDateAdapter = moshi.adapter<e>(e::class.java, emptySet(), "birthDate")
        this.birthDateAdapter = birthDateAdapter
        val profileAdapter = moshi.adapter<UserProfile>(UserProfile::class.java, emptySet(),
            "profile")
        this.profileAdapter = profileAdapter
    }

    override fun fromJson(reader: JsonReader): UserWithPhone? {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var birthDate: e? = null
        var profile: UserProfile? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                            reader)
                }
                1 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "first_name", reader)
                }
                3 -> {
                    // Stored without a check, so an explicit null and a missing key both give a
                    // null gender.
                    gender = genderAdapter.fromJson(reader)
                }
                4 -> {
                    birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDate", "date_birth", reader)
                }
                5 -> {
                    profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
                            "profile", reader)
                }
                6 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                            "phone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so a body lacking both username and phone
        // reports username.
        return UserWithPhone(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            gender = gender,
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserWithPhone?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("date_birth")
        // Reads the inherited dateOfBirth property, while fromJson passes the same date_birth
        // value as the birthDate argument.
        birthDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "UserWithPhone" and one for
     * ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserWithPhone").append(')')
    }
}
