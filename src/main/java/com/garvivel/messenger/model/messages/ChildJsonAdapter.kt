/*
 * Converts Child to and from a JSON object with Moshi. Reading matches each key against a fixed
 * options table and fills one local per field. A bit mask records whether parent_role appeared.
 * The result is then built through Child's synthetic default-argument constructor, found by
 * reflection and cached. Writing always emits all seven keys in a fixed order, using one delegate
 * adapter per field type.
 */
package com.garvivel.messenger.model.messages

import unnamed.Gender
import app.shared.core.data.user.ParentRole
import java.time.LocalDate as e
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ChildJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Child>() {
    /**
     * The index of each name here is the number that selectName returns, so the order must match
     * the when branches in fromJson: 0 is uuid and 6 is parent_role.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "username", "first_name",
            "gender", "date_birth", "profile", "parent_role")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
            emptySet(), "uuid")

    /**
     * This adapter is also used for first_name, both when reading and when writing, because both
     * fields are strings.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "username")

    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
            emptySet(), "gender")

    private val birthDateAdapter: JsonAdapter<e> = moshi.adapter(e::class.java,
            emptySet(), "birthDate")

    private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
            emptySet(), "profile")

    private val parentRoleAdapter: JsonAdapter<ParentRole?> = moshi.adapter(ParentRole::class.java,
            emptySet(), "parentRole")

    /**
     * This holds the constructor found by reflection, so the lookup runs at most once per adapter
     * once a value is stored. Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructor: Constructor<Child>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Child")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Child {
        reader.beginObject()
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var birthDate: e? = null
        var profile: UserProfile? = null
        var parentRole: ParentRole? = null
        // Each set bit tells the synthetic constructor to use the parameter's default. Starting at
        // -1, every bit is set. Only bit 6, which is parentRole, matters because it is Child's
        // only parameter with a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, while an absent key fails
                // later in missingProperty.
                0 -> uuid = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> username = usernameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> firstName = usernameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                // Gender is nullable, so a JSON null is accepted and no error is thrown.
                3 -> gender = genderAdapter.fromJson(reader)
                4 -> birthDate = birthDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthDate", "date_birth", reader)
                5 -> profile = profileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                6 -> {
                    parentRole = parentRoleAdapter.fromJson(reader)
                    // Clearing bit 6 turns the mask into -65, so the constructor uses the value
                    // that was read, even if it is null. If the key is absent, the mask stays -1
                    // and the default null applies.
                    mask0 = mask0 and 0b11111111111111111111111110111111L.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types must list Child's constructor parameters in order, then an Int mask
        // and the marker type. A mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<Child> = this.constructor ?: Child::class.java.getDeclaredConstructor(UUID::class.java,
                String::class.java, String::class.java, Gender::class.java, e::class.java, UserProfile::class.java, ParentRole::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
        // The arguments follow constructor order. Any missing required key throws here, naming
        // both its Kotlin name and its JSON name.
        return localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                parentRole,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Child?) {
            if (value == null) {
                // A null top-level value is rejected here. Callers that need to write nulls must
                // wrap the adapter with nullSafe.
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("uuid")
            uuidAdapter.toJson(writer, value.uuid)
            writer.name("username")
            usernameAdapter.toJson(writer, value.username)
            writer.name("first_name")
            usernameAdapter.toJson(writer, value.firstName)
            writer.name("gender")
            genderAdapter.toJson(writer, value.gender)
            writer.name("date_birth")
            // The date is read from User's dateOfBirth property and written under date_birth, the
            // same key that fromJson reads.
            birthDateAdapter.toJson(writer, value.dateOfBirth)
            writer.name("profile")
            profileAdapter.toJson(writer, value.profile)
            writer.name("parent_role")
            parentRoleAdapter.toJson(writer, value.parentRole)
            writer.endObject()
        }
}
