/*
 * Reads and writes JsonChildGroupContact as a flat JSON object, mirroring the class constructor.
 * fromJson stores each known key in a local and skips unknown keys. It then builds the object
 * through the primary constructor, or, when a defaulted field was absent, through Kotlin's
 * synthetic default-argument constructor, found by reflection and cached. Required fields that are
 * absent or null raise Moshi errors naming both the property and the JSON key. toJson writes every
 * field back under the same keys.
 */
package com.garvivel.messenger.model.parent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.UserProfile
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.Gender

class JsonChildGroupContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonChildGroupContact>() {

    /**
     * The key order fixes the indexes selectName returns, from 0 for uuid to 7 for via. Reordering
     * these keys without renumbering the when branches would bind values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "username", "first_name", "gender", "date_birth",
        "date_joined", "profile", "via",
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * Gender is the only nullable field, so its decoded value is stored without a null check and
     * needs no mask bit.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(), "gender")
    private val birthDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")
    private val joinDateAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "joinDate")
    private val profileAdapter: JsonAdapter<UserProfile> =
        moshi.adapter(UserProfile::class.java, emptySet(), "profile")
    private val viaAdapter =
        moshi.adapter<List<String?>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "via"
        )

    /**
     * This is filled on the first decode that needs default arguments. Volatile lets other threads
     * see the cached constructor, and two racing threads would both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<JsonChildGroupContact>? = null

    override fun fromJson(reader: JsonReader): JsonChildGroupContact? {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var birthDate: LocalDate? = null
        // Locals for defaulted parameters start at the class defaults. While their mask bit stays
        // set, the synthetic constructor ignores the passed value and applies its own default.
        var joinDate: Long = 0
        var profile: UserProfile? = null
        var via: List<String?> = emptyList()

        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, including any nested
                    // object, so the reader stays aligned for the next name.
                    reader.skipName(); reader.skipValue()
                }

                0 -> uuid = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                1 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)

                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "first_name", reader)

                3 -> gender = genderAdapter.fromJson(reader)

                4 -> birthDate = birthDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthDate", "date_birth", reader)

                5 -> {
                    // Bit 5 matches joinDate's position in the constructor, counting uuid as
                    // position 0.
                    joinDate = joinDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joinDate", "date_joined", reader); mask =
                        mask and 0x20.inv()
                }

                6 -> {
                    profile = profileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                }

                7 -> {
                    // Bit 7 matches via's position. An explicit JSON null throws instead of
                    // falling back to the empty list.
                    via = viaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("via", "via", reader); mask =
                        mask and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // -0xa1 is -1 with bits 5 and 7 cleared: 0x20 | 0x80 = 0xa0, and ~0xa0 = -0xa1. It means
        // both date_joined and via were present, so the primary constructor can be called
        // directly.
        if (mask == -0xa1) {
            return JsonChildGroupContact(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                joinDate,
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                via,
            )
        } else {
            // For example, with via absent the mask is -0x21, so bit 7 is still set and the
            // synthetic constructor substitutes emptyList() for via. That constructor takes an Int
            // mask and a DefaultConstructorMarker after the real parameters.
            val constructor = constructorRef
                ?: JsonChildGroupContact::class.java.getDeclaredConstructor(
                    UUID::class.java, String::class.java, String::class.java,
                    Gender::class.java, LocalDate::class.java,
                    Long::class.javaPrimitiveType!!, UserProfile::class.java,
                    List::class.java, Int::class.javaPrimitiveType!!,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }

            // Required fields are checked only after the whole object is read, so an absent uuid
            // fails here with a missing-property error. The trailing null fills the marker
            // parameter.
            return constructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                joinDate,
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                via, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonChildGroupContact?) {
        if (value_ == null) {
            // A null value is rejected here instead of being written as JSON null; callers wanting
            // null output wrap the adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uuid"); uuidAdapter.toJson(writer, value_.uuid)
        writer.name("username"); stringAdapter.toJson(writer, value_.username)
        writer.name("first_name"); stringAdapter.toJson(writer, value_.firstName)
        // A null gender is handed to the writer as null, and whether the key then appears depends
        // on the writer's serializeNulls setting.
        writer.name("gender"); genderAdapter.toJson(writer, value_.gender)
        writer.name("date_birth"); birthDateAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("date_joined"); joinDateAdapter.toJson(writer, value_.joinDate)
        writer.name("profile"); profileAdapter.toJson(writer, value_.profile)
        writer.name("via"); viaAdapter.toJson(writer, value_.via)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonChildGroupContact)"
}
