/*
 * Converts Account objects to and from JSON objects with Moshi, using one delegate adapter per
 * value type and a fixed table of JSON names. fromJson matches names through fieldOptions into
 * local variables and rejects JSON nulls for non-null properties. It also records in a bit mask
 * which defaulted properties appeared. When every defaulted property appeared, it calls the
 * Account constructor directly. Otherwise it looks up Kotlin's synthetic defaults constructor,
 * caches it, and passes the mask so absent properties take their declared defaults. toJson writes
 * all nineteen names in fieldOptions order, partly through JsonFieldWriter.
 */
package com.garvivel.messenger.model.messages

import serialization.JsonFieldWriter
import json.DateQualifier as AnnotationImpl
import userinfo.ClassroomState
import unnamed.Gender
import userinfo.NameValidationState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID

/**
 * The delegate adapters are resolved once, here, from the given Moshi, so every fromJson and
 * toJson call reuses them; constructorRef is the only state that changes afterwards.
 */
internal class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {

    @Volatile
    private var constructorRef: Constructor<Account>? = null

    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * numbered branches in fromJson; for example "date_joined" is index 5 and lands in the
     * joinDate branch.
     */
    private val fieldOptions = JsonReader.Options.of(
        "uuid", "username", "first_name", "gender",
        "date_birth", "date_joined", "profile", "is_validated",
        "phone", "pending_phone", "email", "pending_email",
        "parents", "is_parent_validated", "is_parent", "has_password",
        "classroom_state", "name_notif", "name_notif_is_retry"
    )

    /**
     * Several delegates serve more than one property: usernameAdapter also reads first_name,
     * phoneAdapter all four optional strings, and booleanAdapter every Boolean.
     */
    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")
    private val usernameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "username")
    private val genderAdapter = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")
    private val dateOfBirthAdapter =
        moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "dateOfBirth")
    /**
     * Unlike the other delegates, this one is requested with the AnnotationImpl(4) qualifier, so
     * the given Moshi must provide a Long adapter under that qualifier; the same adapter reads and
     * writes date_joined.
     */
    private val joinDateAdapter =
        moshi.adapter<Long>(Long::class.java, setOf(AnnotationImpl(4)), "joinDate")
    private val profileAdapter = moshi.adapter<UserProfile>(UserProfile::class.java, emptySet(), "profile")
    private val booleanAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "isValidated")
    private val phoneAdapter = moshi.adapter<String>(String::class.java, emptySet(), "phone")
    /**
     * Typed as a List of nullable AccountParent, so entries may be null, yet fromJson still
     * rejects a null list itself.
     */
    private val parentsAdapter = moshi.adapter<List<AccountParent?>>(
        Types.newParameterizedType(List::class.java, AccountParent::class.java), emptySet(), "parents"
    )
    private val classroomStateAdapter =
        moshi.adapter<ClassroomState>(ClassroomState::class.java, emptySet(), "classroomState")
    private val nameValidationStateAdapter =
        moshi.adapter<NameValidationState>(NameValidationState::class.java, emptySet(), "nameValidationState")

    /**
     * Reads one JSON object in any field order; a repeated name overwrites the earlier value.
     * Missing required properties are reported only after endObject, so the whole object is
     * consumed before a missingProperty error.
     */
    @Suppress("UNCHECKED_CAST", "LongParameterList")
    override fun fromJson(reader: JsonReader): Account {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var dateOfBirth: LocalDate? = null
        // joinDate, hasPassword and isLastNameValidationRequest start from primitive placeholders;
        // a placeholder reaches Account only when its mask bit stays set, and then the defaults
        // constructor ignores it.
        var joinDate = 0L
        var profile: UserProfile? = null
        var isValidated: Boolean? = null
        var phone: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var displayName: String? = null
        var parents: List<AccountParent?>? = null
        var isParentValidated: Boolean? = null
        var isParent: Boolean? = null
        var hasPassword = false
        var classroomState: ClassroomState? = null
        var nameValidationState: NameValidationState? = null
        var isLastNameValidationRequest = false
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value, so extra JSON
            // fields are ignored; a JSON null for a non-null property throws unexpectedNull at
            // once.
            when (reader.selectName(fieldOptions)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> firstName = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                // gender is nullable and has no mask bit, so a JSON null and an absent name both
                // leave it null.
                3 -> gender = genderAdapter.fromJson(reader)
                4 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "date_birth", reader)
                5 -> {
                    joinDate = joinDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinDate", "date_joined", reader)
                    // Bit 0x20 is bit 5, matching joinDate's position as the sixth constructor
                    // argument; it is cleared only after a non-null value was read.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                7 -> isValidated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValidated", "is_validated", reader)
                // phone, email and pending_email accept null and have no mask bit, so null and
                // absence give the same result.
                8 -> phone = phoneAdapter.fromJson(reader)
                // pending_phone clears its bit even when the value is JSON null, so an explicit
                // null replaces mobileNumber's declared default, while an absent name keeps that
                // default.
                9 -> {
                    mobileNumber = phoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> email = phoneAdapter.fromJson(reader)
                11 -> displayName = phoneAdapter.fromJson(reader)
                12 -> {
                    parents = parentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parents", "parents", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> isParentValidated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParentValidated", "is_parent_validated", reader)
                14 -> isParent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParent", "is_parent", reader)
                15 -> {
                    hasPassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassword", "has_password", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    classroomState = classroomStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classroomState", "classroom_state", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                // As with pending_phone, an explicit null for name_notif counts as present and
                // overrides the default.
                17 -> {
                    nameValidationState = nameValidationStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    isLastNameValidationRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastNameValidationRequest", "name_notif_is_retry", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()

        // All properties with default values were present: call the primary constructor
        if (mask0 == -496161) {
            // parents and classroomState need no check here, because reaching this branch means
            // both were read non-null, which is why the casts below cannot fail.
            if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader)
            if (username == null) throw Util.missingProperty("username", "username", reader)
            if (firstName == null) throw Util.missingProperty("firstName", "first_name", reader)
            if (dateOfBirth == null) throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            if (profile == null) throw Util.missingProperty("profile", "profile", reader)
            if (isValidated == null) throw Util.missingProperty("isValidated", "is_validated", reader)
            if (isParentValidated == null) throw Util.missingProperty("isParentValidated", "is_parent_validated", reader)
            if (isParent == null) throw Util.missingProperty("isParent", "is_parent", reader)

            // gender, phone, mobileNumber, email, displayName and nameValidationState may still be
            // null in this call.
            return Account(
                uuid, username, firstName, gender, dateOfBirth, joinDate, profile,
                isValidated, phone, mobileNumber, email, displayName, parents as List<AccountParent?>,
                isParentValidated, isParent, hasPassword, classroomState as ClassroomState, nameValidationState,
                isLastNameValidationRequest
            )
        } else {
            // Some defaults are needed: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<Account> = this.constructorRef
                ?: Account::class.java.getDeclaredConstructor(
                    UUID::class.java, String::class.java, String::class.java, Gender::class.java,
                    LocalDate::class.java, Long::class.javaPrimitiveType, UserProfile::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, ClassroomState::class.java,
                    NameValidationState::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The constructor is fetched and cached before these checks, so an object missing a
            // required property still caches it. Its signature is the nineteen property types,
            // then the Int mask and the DefaultConstructorMarker, and it must match Account
            // exactly or getDeclaredConstructor throws.
            if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader)
            if (username == null) throw Util.missingProperty("username", "username", reader)
            if (firstName == null) throw Util.missingProperty("firstName", "first_name", reader)
            if (dateOfBirth == null) throw Util.missingProperty("dateOfBirth", "date_birth", reader)
            if (profile == null) throw Util.missingProperty("profile", "profile", reader)
            if (isValidated == null) throw Util.missingProperty("isValidated", "is_validated", reader)
            if (isParentValidated == null) throw Util.missingProperty("isParentValidated", "is_parent_validated", reader)
            if (isParent == null) throw Util.missingProperty("isParent", "is_parent", reader)

            // Slots whose bit is still set carry placeholders (0L, false or null) that the
            // defaults constructor replaces with Account's declared defaults; the trailing null
            // fills the marker parameter. Example: JSON without date_joined keeps 0x20 set, so
            // joinDate 0L gives way to the default.
            return localConstructor.newInstance(
                uuid, username, firstName, gender, dateOfBirth, joinDate, profile,
                isValidated, phone, mobileNumber, email, displayName, parents,
                isParentValidated, isParent, hasPassword, classroomState, nameValidationState,
                isLastNameValidationRequest, mask0, null
            )
        }
    }

    /**
     * Writes names in the same order fromJson accepts, so this adapter can read its own output
     * back; a null Account throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Account?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid"); uuidAdapter.toJson(writer, value.uuid)
        writer.name("username"); usernameAdapter.toJson(writer, value.username)
        writer.name("first_name"); usernameAdapter.toJson(writer, value.firstName)
        writer.name("gender"); genderAdapter.toJson(writer, value.gender)
        writer.name("date_birth"); dateOfBirthAdapter.toJson(writer, value.dateOfBirth)
        writer.name("date_joined"); joinDateAdapter.toJson(writer, value.joinDate)
        writer.name("profile"); profileAdapter.toJson(writer, value.profile)
        writer.name("is_validated"); booleanAdapter.toJson(writer, value.active)
        writer.name("phone"); phoneAdapter.toJson(writer, value.phoneNumber)
        writer.name("pending_phone"); phoneAdapter.toJson(writer, value.mobileNumber)
        writer.name("email"); phoneAdapter.toJson(writer, value.email)
        writer.name("pending_email"); phoneAdapter.toJson(writer, value.pendingEmail)
        writer.name("parents"); parentsAdapter.toJson(writer, value.parents)
        // Only the name is written here; its value comes from the first writeField call below.
        writer.name("is_parent_validated")
        // Writes the value, then the name of the next property
        JsonFieldWriter.writeField(value.muted, booleanAdapter, writer, "is_parent")
        JsonFieldWriter.writeField(value.verified, booleanAdapter, writer, "has_password")
        JsonFieldWriter.writeField(value.restricted, booleanAdapter, writer, "classroom_state")
        // No name call precedes this value, because the last writeField call already emitted
        // "classroom_state".
        classroomStateAdapter.toJson(writer, value.classroomState)
        writer.name("name_notif"); nameValidationStateAdapter.toJson(writer, value.classroomSetting)
        writer.name("name_notif_is_retry"); booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, never any Account data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Account)"
}
