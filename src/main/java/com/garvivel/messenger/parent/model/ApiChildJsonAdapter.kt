/*
 * Converts ApiChild objects to and from JSON objects with snake_case keys, using one Moshi adapter
 * per field that is obtained once in the constructor. Reading matches each key against options by
 * index, rejects null for every field except gender, and records in a bit mask which of the keys
 * at indexes 5, 7 and 8 were seen. When all three were read, ApiChild is built directly; otherwise
 * a cached reflective constructor receives the mask. Writing emits all nine keys in one fixed
 * order.
 */
package com.garvivel.messenger.parent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.UserProfile
import java.lang.reflect.Constructor
import java.util.UUID
import java.time.LocalDate
import unnamed.Gender

class ApiChildJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiChild>() {
    /**
     * The index of each name here is the number of the when branch that handles it in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "username",
            "first_name",
            "gender",
            "date_birth",
            "date_joined",
            "profile",
            "is_parent_validated",
            "parents",
        )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    /**
     * Also reads and writes first_name, since both fields are plain strings.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Gender is the only field whose value fromJson keeps as it comes from this adapter, null
     * included, without throwing.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val dateOfBirthAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    /**
     * The Timestamp qualifier makes Moshi use the adapter registered for that annotation instead
     * of the plain Long adapter, so date_joined is read and written in that adapter's format.
     */
    private val joinDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(Timestamp()), "joinDate")

    private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java, emptySet(), "profile")

    private val isValidatedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isValidated")

    private val parentsAdapter: JsonAdapter<List<ApiParent?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiParent::class.java),
            emptySet(),
            "parents",
        )

    /**
     * Filled the first time an object lacks one of the keys at indexes 5, 7 or 8; Volatile makes
     * the cached constructor visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiChild>? = null

    override fun fromJson(reader: JsonReader): ApiChild {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var dateOfBirth: LocalDate? = null
        var joinDate: Long? = 0L
        var profile: UserProfile? = null
        var isValidated: Boolean? = false
        var parents: List<ApiParent?>? = null

        reader.beginObject()
        // Starts with every bit set; bit n is cleared once the key at options index n has been
        // read as non-null, which happens only for indexes 5, 7 and 8.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    // Skipping both the name and the value moves the reader to the next key, so
                    // unknown keys never fail the parse.
                    reader.skipValue()
                }

                0 -> {
                    uuid = uuidAdapter.fromJson(reader)
                    if (uuid == null) {
                        // An explicit JSON null for a required key fails here at once, unlike the
                        // missingProperty error raised after the loop when the key never appears.
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }

                1 -> {
                    username = usernameAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }

                2 -> {
                    firstName = usernameAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    }
                }

                3 -> {
                    gender = genderAdapter.fromJson(reader)
                }

                4 -> {
                    dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                    if (dateOfBirth == null) {
                        throw Util.unexpectedNull("dateOfBirth", "date_birth", reader)
                    }
                }

                5 -> {
                    joinDate = joinDateAdapter.fromJson(reader)
                    if (joinDate == null) {
                        throw Util.unexpectedNull("joinDate", "date_joined", reader)
                    }
                    // 0x20 is bit 5, matching the index of date_joined in options; 0x80 and 0x100
                    // below likewise match indexes 7 and 8.
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    profile = profileAdapter.fromJson(reader)
                    if (profile == null) {
                        throw Util.unexpectedNull("profile", "profile", reader)
                    }
                }

                7 -> {
                    isValidated = isValidatedAdapter.fromJson(reader)
                    if (isValidated == null) {
                        throw Util.unexpectedNull("isValidated", "is_parent_validated", reader)
                    }
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    parents = parentsAdapter.fromJson(reader)
                    if (parents == null) {
                        throw Util.unexpectedNull("parents", "parents", reader)
                    }
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe5f is -1 with bits 0x20, 0x80 and 0x100 cleared, so equality means date_joined,
        // is_parent_validated and parents all appeared. Example: an object missing only parents
        // leaves the mask at 0xffffff5f, which fails this test and takes the reflective branch.
        if (mask == 0xfffffe5f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val uuid0 = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            val username0 = username ?: throw Util.missingProperty("username", "username", reader)
            val firstName0 = firstName ?: throw Util.missingProperty("firstName", "first_name", reader)
            val dateOfBirth0 = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            val profile0 = profile ?: throw Util.missingProperty("profile", "profile", reader)
            // joinDate!! and isValidated!! cannot throw here, because their bits are cleared only
            // after a non-null read.
            return ApiChild(
                uuid = uuid0,
                username = username0,
                firstName = firstName0,
                gender = gender,
                dateOfBirth = dateOfBirth0,
                joinDate = joinDate!!,
                profile = profile0,
                isValidated = isValidated!!,
                parents = parents as List<ApiParent?>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?: ApiChild::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    Gender::class.javaObjectType,
                    LocalDate::class.java,
                    Long::class.javaPrimitiveType,
                    UserProfile::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Required fields are checked only after the whole object is consumed, so an absent
            // uuid, username, first_name, date_birth or profile throws a missing-property error on
            // either branch.
            val uuid0 = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            val username0 = username ?: throw Util.missingProperty("username", "username", reader)
            val firstName0 = firstName ?: throw Util.missingProperty("firstName", "first_name", reader)
            val dateOfBirth0 = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            val profile0 = profile ?: throw Util.missingProperty("profile", "profile", reader)
            // The mask fills the Int slot and null fills the marker slot; the Kotlin defaults
            // constructor uses ApiChild's default for each defaulted parameter whose bit is still
            // set and ignores the value passed in that position.
            return localConstructor.newInstance(
                uuid0,
                username0,
                firstName0,
                gender,
                dateOfBirth0,
                joinDate,
                profile0,
                isValidated,
                parents,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiChild?,
    ) {
        // Throwing instead of writing null keeps this adapter non-nullable; nullable values have
        // to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names written here repeat those in options and must stay in step with them, or
        // fromJson would skip a renamed key as unknown.
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)

        writer.name("username")
        usernameAdapter.toJson(writer, value_.username)

        writer.name("first_name")
        usernameAdapter.toJson(writer, value_.firstName)

        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)

        writer.name("date_birth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)

        writer.name("date_joined")
        joinDateAdapter.toJson(writer, value_.joinDate)

        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)

        writer.name("is_parent_validated")
        isValidatedAdapter.toJson(writer, value_.isValidated)

        writer.name("parents")
        parentsAdapter.toJson(writer, value_.parents)

        writer.endObject()
    }

    /**
     * A capacity of 30 exactly fits the 30-character result, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(
            capacity = 30,
        ) {
            append("GeneratedJsonAdapter(").append("ApiChild").append(')')
        }
}
