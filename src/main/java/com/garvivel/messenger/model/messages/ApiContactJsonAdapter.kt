/*
 * Converts ApiContact to and from JSON with Moshi, mapping nineteen snake_case keys onto the
 * constructor parameters at the same positions. fromJson reads keys in any order into locals and
 * hands each value to a type adapter resolved once from the Moshi instance in the constructor. It
 * also clears a bit in mask0 for each of the five defaulted parameters it sees. If all five were
 * seen it calls the primary constructor; otherwise it reflectively calls the synthetic defaults
 * constructor, looked up once and kept in cachedConstructor. toJson writes every property back
 * under the same keys in one fixed order.
 */
package com.garvivel.messenger.model.messages

import domain.ClassroomState
import unnamed.Gender
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import qualifiers.QualifierAnnotation
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ApiContactJsonAdapter(moshi: Moshi) : JsonAdapter<ApiContact>() {

    /**
     * The index of each key is the selectName result handled in fromJson. It equals the
     * parameter's position in the constructor argument lists below, which is also the bit cleared
     * in mask0: date_joined is index 5 and bit 5 (32), deleted 10 (1024), can_reinvite 11 (2048),
     * children 15 (32768), has_groupcall 16 (65536). Reordering these keys means renumbering the
     * when branches and the mask constants together.
     */
    private val options: Options =
        Options.of(
            "uuid",
            "username",
            "first_name",
            "gender",
            "date_birth",
            "date_joined",
            "profile",
            "name",
            "blocked",
            "hidden",
            "deleted",
            "can_reinvite",
            "has_audio",
            "has_video",
            "is_family",
            "children",
            "has_groupcall",
            "date_added",
            "classroom_state",
        )

    /**
     * Each adapter is resolved once, when this adapter is built, so a Moshi instance that has no
     * adapter for one of these types fails at construction rather than when a contact is parsed.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "uuid",
        )

    /**
     * Shared by three keys: username, first_name and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "username",
        )

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter(
            Gender::class.java,
            emptySet(),
            "gender",
        )

    private val dateOfBirthAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "dateOfBirth",
        )

    /**
     * Requested with a QualifierAnnotation, so Moshi resolves the Long adapter registered for that
     * qualifier instead of its built-in one. fromJson reuses it for both date_joined and
     * date_added, and toJson for joinDate and contactSince.
     */
    private val joinDateAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            setOf(QualifierAnnotation(6)),
            "joinDate",
        )

    private val profileAdapter: JsonAdapter<UserProfile> =
        moshi.adapter(
            UserProfile::class.java,
            emptySet(),
            "profile",
        )

    /**
     * Shared by the eight boolean keys: blocked, hidden, deleted, can_reinvite, has_audio,
     * has_video, is_family and has_groupcall.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "blocked",
        )

    /**
     * Built for the parameterized type List<User>, so each element goes through Moshi's adapter
     * for User. A null list itself is rejected in fromJson.
     */
    private val childrenAdapter: JsonAdapter<List<User?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(),
            "children",
        )

    private val classroomStateAdapter: JsonAdapter<ClassroomState> =
        moshi.adapter(
            ClassroomState::class.java,
            emptySet(),
            "classroomState",
        )

    /**
     * Holds the synthetic constructor, filled by the first fromJson call that needs defaults.
     * Volatile makes a stored value visible to other threads. Two threads racing on the first
     * lookup each store an equivalent constructor, which leaves the same result.
     */
    @Volatile
    private var cachedConstructor: Constructor<ApiContact>? = null

    override fun fromJson(reader: JsonReader): ApiContact {
        // Starting values for the defaulted parameters. When a key is absent its mask bit stays
        // set, and the synthetic constructor applies the declared default instead of this value.
        var joinDate: Long? = 0L
        var isDeleted: Boolean? = false
        var canReinvite: Boolean? = false
        var hasGroupCall: Boolean? = false
        // All 32 bits set. Each defaulted key that is read clears its bit, so any bit still set
        // tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        // Required values start null so a key never seen stays distinguishable from one read. The
        // missing key is then reported by missingProperty when the constructor arguments are
        // built.
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var dateOfBirth: LocalDate? = null
        var profile: UserProfile? = null
        var name: String? = null
        var blocked: Boolean? = null
        var hidden: Boolean? = null
        var hasVoIPFeature: Boolean? = null
        var hasVideoCallFeature: Boolean? = null
        var isFamily: Boolean? = null
        var children: List<User?>? = null
        var contactSince: Long? = null
        var classroomState: ClassroomState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options by index. A key that appears twice is read
            // twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // naming both the Kotlin property and the JSON key. The same pattern repeats
                    // for every key except gender.
                    uuid = uuidAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    }
                }

                1 -> {
                    username =
                        stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull(
                            "username",
                            "username",
                            reader,
                        )
                    }
                }

                2 -> {
                    firstName =
                        stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull(
                            "firstName",
                            "first_name",
                            reader,
                        )
                    }
                }

                // gender is the one nullable parameter. A JSON null and a missing key both leave
                // it null, and no mask bit tracks it.
                3 -> {
                    gender =
                        genderAdapter.fromJson(reader)
                }

                4 -> {
                    dateOfBirth =
                        dateOfBirthAdapter.fromJson(reader)
                    if (dateOfBirth == null) {
                        throw Util.unexpectedNull(
                            "dateOfBirth",
                            "date_birth",
                            reader,
                        )
                    }
                }

                5 -> {
                    joinDate =
                        joinDateAdapter.fromJson(reader)
                    if (joinDate == null) {
                        throw Util.unexpectedNull(
                            "joinDate",
                            "date_joined",
                            reader,
                        )
                    }
                    // Clears bit 5 (32) to record that joinDate was supplied, so the constructor
                    // keeps this value instead of its default.
                    mask0 =
                        mask0 and 32.inv()
                }

                6 -> {
                    profile =
                        profileAdapter.fromJson(reader)
                    if (profile == null) {
                        throw Util.unexpectedNull(
                            "profile",
                            "profile",
                            reader,
                        )
                    }
                }

                7 -> {
                    name =
                        stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                }

                8 -> {
                    blocked =
                        booleanAdapter.fromJson(reader)
                    if (blocked == null) {
                        throw Util.unexpectedNull(
                            "blocked",
                            "blocked",
                            reader,
                        )
                    }
                }

                9 -> {
                    hidden =
                        booleanAdapter.fromJson(reader)
                    if (hidden == null) {
                        throw Util.unexpectedNull(
                            "hidden",
                            "hidden",
                            reader,
                        )
                    }
                }

                10 -> {
                    isDeleted =
                        booleanAdapter.fromJson(reader)
                    if (isDeleted == null) {
                        throw Util.unexpectedNull(
                            "isDeleted",
                            "deleted",
                            reader,
                        )
                    }
                    // Clears bit 10 (1024) for isDeleted.
                    mask0 =
                        mask0 and 1024.inv()
                }

                11 -> {
                    canReinvite =
                        booleanAdapter.fromJson(reader)
                    if (canReinvite == null) {
                        throw Util.unexpectedNull(
                            "canReinvite",
                            "can_reinvite",
                            reader,
                        )
                    }
                    // Clears bit 11 (2048) for canReinvite.
                    mask0 =
                        mask0 and 2048.inv()
                }

                12 -> {
                    hasVoIPFeature =
                        booleanAdapter.fromJson(reader)
                    if (hasVoIPFeature == null) {
                        throw Util.unexpectedNull(
                            "hasVoIPFeature",
                            "has_audio",
                            reader,
                        )
                    }
                }

                13 -> {
                    hasVideoCallFeature =
                        booleanAdapter.fromJson(reader)
                    if (hasVideoCallFeature == null) {
                        throw Util.unexpectedNull(
                            "hasVideoCallFeature",
                            "has_video",
                            reader,
                        )
                    }
                }

                14 -> {
                    isFamily =
                        booleanAdapter.fromJson(reader)
                    if (isFamily == null) {
                        throw Util.unexpectedNull(
                            "isFamily",
                            "is_family",
                            reader,
                        )
                    }
                }

                15 -> {
                    children =
                        childrenAdapter.fromJson(reader)
                    if (children == null) {
                        throw Util.unexpectedNull(
                            "children",
                            "children",
                            reader,
                        )
                    }
                    // Clears bit 15 (32768). children is non-null by this point, which the cast in
                    // the direct constructor path relies on.
                    mask0 =
                        mask0 and 32768.inv()
                }

                16 -> {
                    hasGroupCall =
                        booleanAdapter.fromJson(reader)
                    if (hasGroupCall == null) {
                        throw Util.unexpectedNull(
                            "hasGroupCall",
                            "has_groupcall",
                            reader,
                        )
                    }
                    // Clears bit 16 (65536) for hasGroupCall, the last of the five tracked bits.
                    mask0 =
                        mask0 and 65536.inv()
                }

                // date_added shares joinDateAdapter with date_joined, so both go through the same
                // qualified Long adapter. Unlike joinDate, contactSince has no mask bit and is
                // required.
                17 -> {
                    contactSince =
                        joinDateAdapter.fromJson(reader)
                    if (contactSince == null) {
                        throw Util.unexpectedNull(
                            "contactSince",
                            "date_added",
                            reader,
                        )
                    }
                }

                18 -> {
                    classroomState =
                        classroomStateAdapter.fromJson(reader)
                    if (classroomState == null) {
                        throw Util.unexpectedNull(
                            "classroomState",
                            "classroom_state",
                            reader,
                        )
                    }
                }
            }
        }
        // Missing required keys are only detected after this, while the constructor arguments are
        // evaluated.
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor is used directly
        if (mask0 == -101409) {
            // This path is reached only when mask0 is -1 with exactly bits 5, 10, 11, 15 and 16
            // cleared: -1 - (32+1024+2048+32768+65536) = -101409. That means the as casts on the
            // five defaulted values cannot fail here. Arguments are evaluated in parameter order,
            // so when several required keys are missing, only the first one (uuid before username,
            // and so on) is reported.
            return ApiContact(
                uuid = uuid ?: throw Util.missingProperty(
                    "uuid",
                    "uuid",
                    reader
                ),
                username = username ?: throw Util.missingProperty(
                    "username",
                    "username",
                    reader
                ),
                firstName = firstName ?: throw Util.missingProperty(
                    "firstName",
                    "first_name",
                    reader
                ),
                gender = gender,
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty(
                    "dateOfBirth",
                    "date_birth",
                    reader
                ),
                joinDate = joinDate as Long,
                profile = profile ?: throw Util.missingProperty(
                    "profile",
                    "profile",
                    reader
                ),
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                blocked = blocked ?: throw Util.missingProperty(
                    "blocked",
                    "blocked",
                    reader
                ),
                hidden = hidden ?: throw Util.missingProperty(
                    "hidden",
                    "hidden",
                    reader
                ),
                isDeleted = isDeleted as Boolean,
                canReinvite = canReinvite as Boolean,
                hasVoIPFeature = hasVoIPFeature ?: throw Util.missingProperty(
                    "hasVoIPFeature",
                    "has_audio",
                    reader
                ),
                hasVideoCallFeature = hasVideoCallFeature ?: throw Util.missingProperty(
                    "hasVideoCallFeature",
                    "has_video",
                    reader
                ),
                isFamily = isFamily ?: throw Util.missingProperty(
                    "isFamily",
                    "is_family",
                    reader
                ),
                children = children as List<User?>,
                hasGroupCall = hasGroupCall as Boolean,
                contactSince = contactSince ?: throw Util.missingProperty(
                    "contactSince",
                    "date_added",
                    reader
                ),
                classroomState = classroomState ?: throw Util.missingProperty(
                    "classroomState",
                    "classroom_state",
                    reader
                )
            )
        }
        // Otherwise the synthetic constructor fills in the defaults selected by the mask
        val constructorRef =
            (cachedConstructor ?: (ApiContact::class.java).getDeclaredConstructor(
                UUID::class.java,
                String::class.java,
                String::class.java,
                Gender::class.java,
                LocalDate::class.java,
                Long::class.javaPrimitiveType,
                UserProfile::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                ClassroomState::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Caches the constructor whose parameter list is ApiContact's nineteen types plus
                // an Int mask and a DefaultConstructorMarker. Later calls skip
                // getDeclaredConstructor.
                cachedConstructor = it
            })
        // mask0 goes in the Int slot and null in the marker slot. For JSON lacking only deleted
        // and children, mask0 is -101409 + 1024 + 32768 = -67617, so those two parameters get
        // their defaults and the starting values passed for them are ignored. An exception thrown
        // inside the constructor arrives wrapped in InvocationTargetException.
        return constructorRef.newInstance(
            uuid ?: throw Util.missingProperty(
                "uuid",
                "uuid",
                reader
            ),
            username ?: throw Util.missingProperty(
                "username",
                "username",
                reader
            ),
            firstName ?: throw Util.missingProperty(
                "firstName",
                "first_name",
                reader
            ),
            gender,
            dateOfBirth ?: throw Util.missingProperty(
                "dateOfBirth",
                "date_birth",
                reader
            ),
            joinDate,
            profile ?: throw Util.missingProperty(
                "profile",
                "profile",
                reader
            ),
            name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            blocked ?: throw Util.missingProperty(
                "blocked",
                "blocked",
                reader
            ),
            hidden ?: throw Util.missingProperty(
                "hidden",
                "hidden",
                reader
            ),
            isDeleted,
            canReinvite,
            hasVoIPFeature ?: throw Util.missingProperty(
                "hasVoIPFeature",
                "has_audio",
                reader
            ),
            hasVideoCallFeature ?: throw Util.missingProperty(
                "hasVideoCallFeature",
                "has_video",
                reader
            ),
            isFamily ?: throw Util.missingProperty(
                "isFamily",
                "is_family",
                reader
            ),
            children,
            hasGroupCall,
            contactSince ?: throw Util.missingProperty(
                "contactSince",
                "date_added",
                reader
            ),
            classroomState ?: throw Util.missingProperty(
                "classroomState",
                "classroom_state",
                reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nineteen keys in options order on every call, including gender, whose
        // possibly null value is passed to genderAdapter as is. date_joined and date_added are
        // both written through joinDateAdapter, the same adapter fromJson reads them with.
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("date_birth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("date_joined")
        joinDateAdapter.toJson(writer, value_.joinDate)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value_.blocked)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("can_reinvite")
        booleanAdapter.toJson(writer, value_.canReinvite)
        writer.name("has_audio")
        booleanAdapter.toJson(writer, value_.hasVoIPFeature)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.hasVideoCallFeature)
        writer.name("is_family")
        booleanAdapter.toJson(writer, value_.isFamily)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.name("has_groupcall")
        booleanAdapter.toJson(writer, value_.hasGroupCall)
        writer.name("date_added")
        joinDateAdapter.toJson(writer, value_.contactSince)
        writer.name("classroom_state")
        classroomStateAdapter.toJson(writer, value_.classroomState)
        writer.endObject()
    }

    /**
     * Label returned when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiContact)"
}
