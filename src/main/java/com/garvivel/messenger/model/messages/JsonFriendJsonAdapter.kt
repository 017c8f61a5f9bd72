/*
 * Converts between a JSON object and a JsonFriend with Moshi, taking one adapter per value type
 * from the Moshi instance when the adapter is built. fromJson reads keys in any order into
 * nullable locals, then requires each non-optional value and builds the object through a cached
 * reflective constructor that also takes a default mask. toJson writes every property under the
 * same snake_case keys that fromJson matches, so its output reads back into the same fields. The
 * only state kept between calls is the cached constructor.
 */
package com.garvivel.messenger.model.messages

import unnamed.Gender
import java.time.LocalDate as e
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import java.util.UUID

class JsonFriendJsonAdapter(moshi: Moshi): JsonAdapter<JsonFriend>() {
    /**
     * The position of each name is the branch number that selectName returns in fromJson, so
     * inserting or reordering a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "username", "first_name", "gender", "date_birth",
            "profile", "name", "online", "hidden", "blocked", "has_audio", "has_video",
            "messages_count", "friends", "groups")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    /**
     * One String adapter serves username, first_name and name; the label passed here only appears
     * in Moshi's error text.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")

    /**
     * e is java.time.LocalDate under an import alias; the JSON key for this value is date_birth,
     * while the property written back in toJson is dateOfBirth.
     */
    private val birthDateAdapter: JsonAdapter<e> = moshi.adapter(e::class.java, emptySet(), "birthDate")

    private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java, emptySet(),
            "profile")

    /**
     * Looked up with the primitive boolean type; this one adapter reads and writes all five flags
     * from online to has_video.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "online")

    /**
     * Shared by messages_count and friends, both primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "messagesCount")

    /**
     * The parameterized List<String> type lets Moshi supply a collection adapter whose elements go
     * through its String adapter.
     */
    private val groupsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "groups")

    @Volatile
    private var constructorRef: Constructor<JsonFriend>? = null

    override fun fromJson(reader: JsonReader): JsonFriend {
        var uuid: UUID? = null
        var username: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var birthDate: e? = null
        var profile: UserProfile? = null
        var name: String? = null
        var online: Boolean? = null
        var hidden: Boolean? = null
        var blocked: Boolean? = null
        var hasAudio: Boolean? = null
        var hasVideo: Boolean? = null
        var messagesCount: Int? = null
        var friendsCount: Int? = null
        var groups: List<String>? = null
        // Bit mask passed to the constructor, one bit per parameter, where a set bit asks for that
        // parameter's default; starting from -1 sets every bit, and only a given groups value
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1; a key that appears twice is read twice and the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, before the rest of the object is read.
                    uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                1 -> {
                    username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                }
                2 -> {
                    firstName = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name",
                            reader)
                }
                3 -> {
                    // Gender is the one single value that may be null or absent; no null check is
                    // made.
                    gender = genderAdapter.fromJson(reader)
                }
                4 -> {
                    birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "date_birth",
                            reader)
                }
                5 -> {
                    profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                }
                6 -> {
                    name = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                7 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online", "online", reader)
                }
                8 -> {
                    hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden", "hidden", reader)
                }
                9 -> {
                    blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked", "blocked", reader)
                }
                10 -> {
                    hasAudio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAudio", "has_audio",
                            reader)
                }
                11 -> {
                    hasVideo =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo", "has_video", reader)
                }
                12 -> {
                    messagesCount =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesCount", "messages_count",
                                    reader)
                }
                13 -> {
                    friendsCount =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendsCount", "friends", reader)
                }
                // -1 and 0xffff_bfff gives 0xffff_bfff, clearing only bit 14 (0x4000), which
                // matches groups as the fifteenth constructor argument.
                14 -> {
                    groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
                    // groups was given, so its default value must not be applied
                    mask = mask and 0xffff_bfff.toInt()
                }
                -1 -> {
                    // Both the name and its whole value, nested objects included, are skipped so
                    // the next hasNext lands on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter types must match the declared constructor exactly: fifteen values, then
        // the Int mask and the default-constructor marker; if two threads get here together each
        // may look it up, and the last store stays.
        val localConstructor: Constructor<JsonFriend> = constructorRef ?:
                JsonFriend::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
                        String::class.java, Gender::class.java, e::class.java, UserProfile::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                    this.constructorRef = it
                }
        // Each required local that is still null throws missingProperty naming both the property
        // and its JSON key; gender and groups go through as they are, with groups relying on its
        // mask bit when absent.
        return localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                gender,
                birthDate ?: throw Util.missingProperty("birthDate", "date_birth", reader),
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                online ?: throw Util.missingProperty("online", "online", reader),
                hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
                blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                hasAudio ?: throw Util.missingProperty("hasAudio", "has_audio", reader),
                hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
                messagesCount ?: throw Util.missingProperty("messagesCount", "messages_count", reader),
                friendsCount ?: throw Util.missingProperty("friendsCount", "friends", reader),
                groups,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: JsonFriend?) {
        // Null is refused here; a nullSafe wrapper is the way to write a null JsonFriend.
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is always written, in the same order as the options list, whatever the values.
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
        birthDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.name("name")
        usernameAdapter.toJson(writer, value.name)
        writer.name("online")
        booleanAdapter.toJson(writer, value.online)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value.blocked)
        writer.name("has_audio")
        booleanAdapter.toJson(writer, value.hasAudio)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.hasVideo)
        writer.name("messages_count")
        intAdapter.toJson(writer, value.messagesCount)
        writer.name("friends")
        intAdapter.toJson(writer, value.friendsCount)
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonFriend)"
}
