/*
 * Maps UserProfile to and from a JSON object whose eight keys each carry one property, reusing one
 * nested adapter per value type. fromJson reads the keys in any order and clears one bit of a mask
 * for each key it sees. It then passes the mask to a constructor taking a trailing Int and marker,
 * so Kotlin applies UserProfile's own default to every property whose key was absent. toJson
 * writes all eight keys in a fixed order.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfile>() {
    /**
     * Each name's position in this list is the index that selectName returns, so the order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "c", "d",
        "e", "f", "g", "h")

    /**
     * Shared by the three nullable String properties: firstName, lastName and xavatar.
     */
    private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * Also used for avatarChoice. Its Int type is non-null, so a JSON null comes back as null and
     * the callers turn that into an error.
     */
    private val avatarTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "avatarType")

    private val localeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "locale")

    private val collectDataAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "collectData")

    private val schoolAdapter: JsonAdapter<School?> = moshi.adapter(School::class.java,
        emptySet(), "school")

    /**
     * The constructor is looked up by reflection once and cached here. Two threads may both do the
     * lookup, but each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfile>? = null

    override fun fromJson(reader: JsonReader): UserProfile {
        // These starting values only fill argument slots. For any property whose mask bit stays
        // set, the constructor ignores the slot and uses the default.
        var firstName: String? = null
        var lastName: String? = null
        var avatarType: Int? = 0
        var avatarChoice: Int? = 0
        var xavatar: String? = null
        var locale: String? = null
        var collectData: Boolean? = false
        var school: School? = null
        // All 32 bits start set, meaning every property is absent. Branch i clears bit i. For
        // example, a body with only "a" and "f" leaves -1 and ~0x1 and ~0x20, which is 0xffffffde,
        // so only firstName and locale are taken from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread and desync the reader, so the
                    // value is skipped too.
                    reader.skipValue()
                }
                0 -> {
                    firstName = firstNameAdapter.fromJson(reader)

                    // The mask is cleared because the field is nullable and null is a valid value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = firstNameAdapter.fromJson(reader)

                    // The mask is cleared because the field is nullable and null is a valid value.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    avatarType = avatarTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avatarType", "c", reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    avatarChoice = avatarTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avatarChoice", "d", reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    xavatar = firstNameAdapter.fromJson(reader)

                    // The mask is cleared because the field is nullable and null is a valid value.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    locale = localeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locale", "f", reader)

                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    collectData = collectDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("collectData", "g", reader)

                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    school = schoolAdapter.fromJson(reader)

                    // The mask is cleared because the field is nullable and null is a valid value.
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: UserProfile::class.java.getDeclaredConstructor(*arrayOf(
            String::class.java, String::class.java, Int::class.java, Int::class.java,
            String::class.java, String::class.java, Boolean::class.java, School::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        ).also { this.constructorRef = it}

        // The arguments follow the same order as the types above. The marker slot is passed as
        // null.
        return constructor.newInstance(
            firstName,
            lastName,
            avatarType,
            avatarChoice,
            xavatar,
            locale,
            collectData,
            school,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        if (value == null) {
            // This adapter does not accept null values. Wrapping it in nullSafe writes JSON null
            // before this check is reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every key is written even when its value is null, so fromJson on this output clears
            // all eight mask bits and uses no defaults.
            beginObject()
            name("a")
            firstNameAdapter.toJson(writer, value.firstName)
            name("b")
            firstNameAdapter.toJson(writer, value.lastName)
            name("c")
            avatarTypeAdapter.toJson(writer, value.avatarType)
            name("d")
            avatarTypeAdapter.toJson(writer, value.avatarChoice)
            name("e")
            firstNameAdapter.toJson(writer, value.xavatar)
            name("f")
            localeAdapter.toJson(writer, value.locale)
            name("g")
            collectDataAdapter.toJson(writer, value.collectData)
            name("h")
            schoolAdapter.toJson(writer, value.school)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"
}
