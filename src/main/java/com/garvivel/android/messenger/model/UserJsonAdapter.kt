/*
 * Reads and writes User as a JSON object keyed a through i, handing each field to a Moshi adapter
 * for its type. While reading, fromJson records in a bitmask which keys were present. It then
 * builds the User through the defaults-aware constructor, so absent fields take the defaults
 * declared in the data class. That constructor is found by reflection once and cached for later
 * calls. Writing emits all nine keys in a fixed order, including nulls for phone and viewed.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [User]
 */
@Suppress("unused")
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The index order here must match the when branches in fromJson and the bit each branch
     * clears: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "a",
        "b",
        "c",
        "d",
        "e",
        "f",
        "g",
        "h",
        "i"
    )

    /**
     * Non-null string adapter shared by uuid, username, firstName, gender and dateBirth; a JSON
     * null for any of them raises an unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val userProfileAdapter: JsonAdapter<UserProfile> =
        moshi.adapter(UserProfile::class.java, emptySet(), "userProfile")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "viewed")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()

        var uuid: String? = null
        var username: String? = null
        var firstName: String? = null
        var gender: String? = null
        var dateBirth: String? = null
        var userProfile: UserProfile? = null
        // Starts as false, not null, because null cannot be passed to the constructor's primitive
        // boolean parameter. The value is only a placeholder: if g is absent, bit 6 stays set and
        // the constructor uses the declared default, true.
        var active_: Boolean? = false
        var phone: String? = null
        var viewed: Boolean? = null
        // All bits start set, meaning every parameter takes its default, and each key that is read
        // clears its bit. For example, input with only a and g gives -1 & ~1 & ~64 = 0xffffffbe,
        // so the other seven fields take their defaults.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "a", reader)
                    }

                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "b", reader)
                    }

                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "c", reader)
                    }

                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "d", reader)
                    }

                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    dateBirth = stringAdapter.fromJson(reader)
                    if (dateBirth == null) {
                        throw Util.unexpectedNull("dateBirth", "e", reader)
                    }

                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    userProfile = userProfileAdapter.fromJson(reader)
                    if (userProfile == null) {
                        throw Util.unexpectedNull("userProfile", "f", reader)
                    }

                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    active_ = booleanAdapter.fromJson(reader)
                    if (active_ == null) {
                        throw Util.unexpectedNull("active", "g", reader)
                    }

                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                // phone accepts a JSON null; an explicit null still clears bit 7, so it counts as
                // present rather than absent.
                7 -> {
                    phone = nullableStringAdapter.fromJson(reader)

                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    viewed = nullableBooleanAdapter.fromJson(reader)

                    mask1 = mask1 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor Kotlin generates for defaults, which takes the nine fields, an
        // Int bitmask and a marker; it substitutes the default for each parameter whose bit is
        // set.
        val localConstructorRef : Constructor<User> = constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, UserProfile::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
        val instance = run {
            // Fields that were not read, such as a missing uuid, are still null here. Passing null
            // is accepted because their bits remain set and the constructor replaces them with
            // defaults.
            localConstructorRef.newInstance(
                uuid,
                username,
                firstName,
                gender,
                dateBirth,
                userProfile,
                active_,
                phone,
                viewed,
                mask1,
                null
            )
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("a")
        stringAdapter.toJson(writer, value.uuid)

        writer.name("b")
        stringAdapter.toJson(writer, value.username)

        writer.name("c")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("d")
        stringAdapter.toJson(writer, value.gender)

        writer.name("e")
        stringAdapter.toJson(writer, value.dateBirth)

        writer.name("f")
        userProfileAdapter.toJson(writer, value.userProfile)

        writer.name("g")
        booleanAdapter.toJson(writer, value.active)

        writer.name("h")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("i")
        nullableBooleanAdapter.toJson(writer, value.viewed)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
