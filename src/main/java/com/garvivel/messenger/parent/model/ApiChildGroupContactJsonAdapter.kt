/*
 * Moshi's JSON adapter for ApiChildGroupContact, mapping property names to snake_case keys such as
 * first_name, date_birth and date_joined through one field adapter per type, each resolved once
 * from the Moshi instance. fromJson reads keys in any order into nullable locals and clears a mask
 * bit for each defaulted property it sees; if both were seen it calls the constructor directly,
 * otherwise a cached reflective constructor that fills in the missing defaults. toJson writes all
 * eight keys in one fixed order.
 */
package com.garvivel.messenger.parent.model

import unnamed.Gender
import qualifiers.DateQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.lang.reflect.Constructor
import java.util.UUID

class ApiChildGroupContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiChildGroupContact>() {
    /**
     * Key order here gives the indexes selectName returns below, so 0 is uuid and 7 is via;
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "username", "first_name", "gender", "date_birth",
            "date_joined", "profile", "via")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * Typed as Gender? so a JSON null for gender is kept as null, while every other field rejects
     * null.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    private val dateOfBirthAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    /**
     * Looked up with the DateQualifier(10) annotation, so Moshi uses the adapter registered for
     * that qualifier instead of its plain Long adapter.
     */
    private val joinDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        setOf(DateQualifier(10)), "joinDate")

    private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
        emptySet(), "profile")

    private val viaAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "via")

    override fun toString(): String = "GeneratedJsonAdapter(ApiChildGroupContact)"
    
    @Volatile
    private var constructorRef: Constructor<ApiChildGroupContact>? = null

    override fun fromJson(reader: JsonReader): ApiChildGroupContact {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var dateOfBirth: LocalDate? = null
        // Starts at the constructor's default 0L, so joinDate!! below never throws even when
        // date_joined is absent.
        var joinDate: Long? = 0L
        var profile: UserProfile? = null
        var via: List<String>? = null
        // All bits start set; bit 5 (0x20) is cleared when date_joined is read and bit 7 (0x80)
        // when via is read, matching joinDate's and via's positions among the constructor
        // parameters counted from 0. A bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask2: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a key not in the list,
            // which is skipped with its value so unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once with unexpectedNull, naming both the property and
                // its JSON key.
                0 -> uuid = this.uuidAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("uuid", "uuid", reader)
                1 -> username = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("username", "username", reader)
                2 -> firstName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                3 -> gender = this.genderAdapter.fromJson(reader)
                4 -> dateOfBirth = this.dateOfBirthAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("dateOfBirth", "date_birth", reader)
                5 -> {
                    joinDate = this.joinDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("joinDate", "date_joined",
                        reader)
                    // date_joined was present, so the value read is used instead of the default.
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                6 -> profile = this.profileAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("profile", "profile", reader)
                7 -> {
                    via = this.viaAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("via", "via", reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff5f is all bits with 5 and 7 cleared, meaning both defaulted properties were
        // read, so the plain constructor can take every value as read. Example: date_joined
        // present but via absent leaves mask2 at 0xffffffdf and goes to the else branch.
        if (mask2 == 0xffffff5f.toInt()) {
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (username == null) {
                throw Util.missingProperty("username", "username", reader)
            }
            if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", reader)
            }
            if (dateOfBirth == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            }
            if (profile == null) {
                throw Util.missingProperty("profile", "profile", reader)
            }
            // via!! holds here because this branch is reached only after bit 7 was cleared, which
            // follows a non-null via read.
            return ApiChildGroupContact(
                uuid = uuid!!,
                username = username!!,
                firstName = firstName!!,
                gender = gender,
                dateOfBirth = dateOfBirth!!,
                joinDate = joinDate!!,
                profile = profile!!,
                via = via!!
            )
            
        } else {
            // Looks up the constructor taking the eight property types plus an int mask and a
            // marker parameter, Kotlin's form for a constructor with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiChildGroupContact> =
                this.constructorRef ?: ApiChildGroupContact::class.java.getDeclaredConstructor(UUID::class.java,
                    String::class.java, String::class.java, Gender::class.java,
                    LocalDate::class.java, Long::class.java, UserProfile::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (username == null) {
                throw Util.missingProperty("username", "username", reader)
            }
            if (firstName == null) {
                throw Util.missingProperty("firstName", "first_name", reader)
            }
            if (dateOfBirth == null) {
                throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            }
            if (profile == null) {
                throw Util.missingProperty("profile", "profile", reader)
            }
            // via may be null and joinDate still 0L here; a set bit 7 or 5 makes the constructor
            // ignore the value passed and use its default, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                uuid!!,
                username!!,
                firstName!!,
                gender,
                dateOfBirth!!,
                joinDate!!,
                profile!!,
                via,
                mask2,
                null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiChildGroupContact?) {
        // Refuses a null value instead of writing JSON null; nullable use needs the adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the fixed order below under the same snake_case names fromJson matches,
        // whatever order they were read in.
        writer.beginObject()
        writer.name("uuid")
        this.uuidAdapter.toJson(writer, value_.uuid)
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("gender")
        this.genderAdapter.toJson(writer, value_.gender)
        writer.name("date_birth")
        this.dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("date_joined")
        this.joinDateAdapter.toJson(writer, value_.joinDate)
        writer.name("profile")
        this.profileAdapter.toJson(writer, value_.profile)
        writer.name("via")
        this.viaAdapter.toJson(writer, value_.via)
        writer.endObject()
    }
}
