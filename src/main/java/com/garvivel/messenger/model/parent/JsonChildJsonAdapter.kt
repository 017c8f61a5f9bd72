/*
 * Converts JsonChild to and from a flat JSON object whose keys follow the constructor order.
 * fromJson reads each known key into a local, skips unknown keys and tracks in an Int mask which
 * defaulted fields were seen. That mask decides between the primary constructor and Kotlin's
 * synthetic default-argument constructor, which is looked up by reflection once and kept in
 * constructorRef. Absent or null required fields throw Moshi errors naming the property and the
 * JSON key. toJson emits all nine fields, including the validation flag and the nested parent
 * list.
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

class JsonChildJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonChild>() {

    /**
     * selectName returns positions in this list, 0 for uuid through 8 for parents. The when
     * branches below depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "username", "first_name", "gender", "date_birth",
        "date_joined", "profile", "is_parent_validated", "parents",
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(), "gender")
    private val birthDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")
    private val joinDateAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "joinDate")
    private val profileAdapter: JsonAdapter<UserProfile> =
        moshi.adapter(UserProfile::class.java, emptySet(), "profile")
    /**
     * A primitive boolean adapter yields a non-null value for true or false, and a JSON null makes
     * fromJson return null, which is caught below.
     */
    private val isValidatedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isValidated")
    /**
     * The declared element type allows nulls, and each element is decoded by the adapter Moshi
     * resolves for JsonParent.
     */
    private val parentsAdapter =
        moshi.adapter<List<JsonParent?>>(
            Types.newParameterizedType(List::class.java, JsonParent::class.java), emptySet(), "parents"
        )

    @Volatile
    private var constructorRef: Constructor<JsonChild>? = null

    override fun fromJson(reader: JsonReader): JsonChild? {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var birthDate: LocalDate? = null
        var joinDate: Long = 0
        var profile: UserProfile? = null
        // These starting values equal the constructor defaults. While a field's mask bit is still
        // set, the synthetic constructor ignores the value passed for it.
        var isValidated = false
        var parents: List<JsonParent?> = emptyList()

        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value are consumed, so extra server fields do
                    // not break parsing.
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
                    joinDate = joinDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joinDate", "date_joined", reader); mask =
                        mask and 0x20.inv()
                }

                6 -> {
                    profile = profileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                }

                7 -> {
                    // Bit 7 is isValidated's constructor position, with uuid at 0. A JSON null
                    // here throws instead of defaulting to false.
                    isValidated = isValidatedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isValidated", "is_parent_validated", reader
                        ); mask = mask and 0x80.inv()
                }

                8 -> {
                    // Bit 8 (0x100) is the position of parents, the ninth constructor parameter.
                    parents = parentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parents", "parents", reader); mask =
                        mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // 0x20 | 0x80 | 0x100 = 0x1a0 and ~0x1a0 = -0x1a1. So this branch runs only when
        // date_joined, is_parent_validated and parents were all present.
        if (mask == -0x1a1) {
            return JsonChild(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                joinDate,
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                isValidated, parents,
            )
        } else {
            // For example, JSON lacking only is_parent_validated leaves the mask at -1 & ~0x20 &
            // ~0x100 = -0x121. Bit 7 stays set, and the synthetic constructor, which takes the
            // mask and a DefaultConstructorMarker after the nine real parameters, sets isValidated
            // to false.
            val constructor = constructorRef
                ?: JsonChild::class.java.getDeclaredConstructor(
                    UUID::class.java, String::class.java, String::class.java,
                    Gender::class.java, LocalDate::class.java,
                    Long::class.javaPrimitiveType!!, UserProfile::class.java,
                    Boolean::class.javaPrimitiveType!!, List::class.java,
                    Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }

            // Required values are checked only now, after the object is closed, so an absent
            // profile fails here as a missing property. The final null fills the marker parameter.
            return constructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                joinDate,
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                isValidated, parents, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonChild?) {
        if (value_ == null) {
            // Writing a null JsonChild throws; a JSON null needs the nullSafe() wrapper.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uuid"); uuidAdapter.toJson(writer, value_.uuid)
        writer.name("username"); stringAdapter.toJson(writer, value_.username)
        writer.name("first_name"); stringAdapter.toJson(writer, value_.firstName)
        // Gender may be null, and a null only shows up as a key when the writer serializes nulls.
        writer.name("gender"); genderAdapter.toJson(writer, value_.gender)
        writer.name("date_birth"); birthDateAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("date_joined"); joinDateAdapter.toJson(writer, value_.joinDate)
        writer.name("profile"); profileAdapter.toJson(writer, value_.profile)
        // The flag is written under the same is_parent_validated key it was read from, so a round
        // trip keeps it.
        writer.name("is_parent_validated"); isValidatedAdapter.toJson(writer, value_.isValidated)
        writer.name("parents"); parentsAdapter.toJson(writer, value_.parents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonChild)"
}
