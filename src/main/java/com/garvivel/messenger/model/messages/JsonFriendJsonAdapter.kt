package com.garvivel.messenger.model.messages

import unnamed.Gender
import c0.a.a.e
import f.k.a.j
import f.l.a.d0_2
import f.l.a.h0.b
import f.l.a.s
import f.l.a.v
import f.l.a.z_2
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Reads and writes JsonFriend by JSON key; every key but gender and groups must be present and
 * non-null, or reading fails.
 */
class JsonFriendJsonAdapter(moshi: d0_2) : s<JsonFriend>() {
    /**
     * Order matters: the index of each key here is the branch number matched in the read loop, so
     * "uuid" is 0 and "groups" is 14.
     */
    private val options: v.a = v.a.a("uuid", "username", "first_name", "gender", "date_birth",
            "profile", "name", "online", "hidden", "blocked", "has_audio", "has_video",
            "messages_count", "friends", "groups")

    private val uuidAdapter: s<UUID> = moshi.d(UUID::class.java, emptySet(), "uuid")

    /**
     * Also used for first_name and name, since all three are plain strings.
     */
    private val usernameAdapter: s<String> = moshi.d(String::class.java, emptySet(), "username")

    private val genderAdapter: s<Gender> = moshi.d(Gender::class.java, emptySet(), "gender")

    private val birthDateAdapter: s<e> = moshi.d(e::class.java, emptySet(), "birthDate")

    private val profileAdapter: s<UserProfile> = moshi.d(UserProfile::class.java, emptySet(),
            "profile")

    /**
     * Built for a primitive type, so a JSON null is returned as null and turned into an error by
     * the caller rather than becoming false.
     */
    private val booleanAdapter: s<Boolean> = moshi.d(Boolean::class.javaPrimitiveType,
            emptySet(), "online")

    private val intAdapter: s<Int> = moshi.d(Int::class.javaPrimitiveType, emptySet(),
            "messagesCount")

    private val groupsAdapter: s<List<String>> = moshi.d(j.F(List::class.java, String::class.java),
            emptySet(), "groups")

    /**
     * Looked up once by reflection and then reused; two threads may both look it up, which only
     * repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<JsonFriend>? = null

    override fun a(reader: v): JsonFriend {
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
        // One bit per constructor parameter: a set bit tells the defaulting constructor to use
        // that parameter's default value, and all bits start set.
        var mask = -1
        reader.d()
        while (reader.B()) {
            when (reader.u0(options)) {
                0 -> {
                    uuid = uuidAdapter.a(reader) ?: throw b.n("uuid", "uuid", reader)
                }
                1 -> {
                    username = usernameAdapter.a(reader) ?: throw b.n("username", "username", reader)
                }
                2 -> {
                    firstName = usernameAdapter.a(reader) ?: throw b.n("firstName", "first_name",
                            reader)
                }
                3 -> {
                    // Gender may be null, so an explicit null is kept and not treated as an error.
                    gender = genderAdapter.a(reader)
                }
                4 -> {
                    birthDate = birthDateAdapter.a(reader) ?: throw b.n("birthDate", "date_birth",
                            reader)
                }
                5 -> {
                    profile = profileAdapter.a(reader) ?: throw b.n("profile", "profile", reader)
                }
                6 -> {
                    name = usernameAdapter.a(reader) ?: throw b.n("name", "name", reader)
                }
                7 -> {
                    online = booleanAdapter.a(reader) ?: throw b.n("online", "online", reader)
                }
                8 -> {
                    hidden = booleanAdapter.a(reader) ?: throw b.n("hidden", "hidden", reader)
                }
                9 -> {
                    blocked = booleanAdapter.a(reader) ?: throw b.n("blocked", "blocked", reader)
                }
                10 -> {
                    hasAudio = booleanAdapter.a(reader) ?: throw b.n("hasAudio", "has_audio",
                            reader)
                }
                11 -> {
                    hasVideo =
                            booleanAdapter.a(reader) ?: throw b.n("hasVideo", "has_video", reader)
                }
                12 -> {
                    messagesCount =
                            intAdapter.a(reader) ?: throw b.n("messagesCount", "messages_count",
                                    reader)
                }
                13 -> {
                    friendsCount =
                            intAdapter.a(reader) ?: throw b.n("friendsCount", "friends", reader)
                }
                14 -> {
                    // If the key is absent, groups stays null and its bit stays set, so the class
                    // default is used.
                    groups = groupsAdapter.a(reader) ?: throw b.n("groups", "groups", reader)
                    // groups was given, so its default value must not be applied
                    mask = mask and 0xffff_bfff.toInt()
                }
                -1 -> {
                    // Unknown key: its name and value are skipped so later keys still line up.
                    reader.C0()
                    reader.H0()
                }
            }
        }
        reader.h()

        // Signature of the synthetic defaulting constructor: the 15 fields, then the int mask,
        // then a marker argument passed as null.
        val localConstructor: Constructor<JsonFriend> = constructorRef ?:
                JsonFriend::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
                        String::class.java, Gender::class.java, e::class.java, UserProfile::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Integer.TYPE, b.c)
                        .also {
                    this.constructorRef = it
                }
        // A required key that never appeared fails here with a missing-property error, while a key
        // sent as null already failed in the loop.
        return localConstructor.newInstance(
                uuid ?: throw b.g("uuid", "uuid", reader),
                username ?: throw b.g("username", "username", reader),
                firstName ?: throw b.g("firstName", "first_name", reader),
                gender,
                birthDate ?: throw b.g("birthDate", "date_birth", reader),
                profile ?: throw b.g("profile", "profile", reader),
                name ?: throw b.g("name", "name", reader),
                online ?: throw b.g("online", "online", reader),
                hidden ?: throw b.g("hidden", "hidden", reader),
                blocked ?: throw b.g("blocked", "blocked", reader),
                hasAudio ?: throw b.g("hasAudio", "has_audio", reader),
                hasVideo ?: throw b.g("hasVideo", "has_video", reader),
                messagesCount ?: throw b.g("messagesCount", "messages_count", reader),
                friendsCount ?: throw b.g("friendsCount", "friends", reader),
                groups,
                mask,
                null)
    }

    override fun f(writer: z_2, value_: JsonFriend?) {
        // Null values are rejected here; writing nullable values needs the adapter wrapped in
        // nullSafe().
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.E("uuid")
        uuidAdapter.f(writer, value.uuid)
        writer.E("username")
        usernameAdapter.f(writer, value.username)
        writer.E("first_name")
        usernameAdapter.f(writer, value.firstName)
        writer.E("gender")
        genderAdapter.f(writer, value.gender)
        writer.E("date_birth")
        birthDateAdapter.f(writer, value.birthDate)
        writer.E("profile")
        profileAdapter.f(writer, value.profile)
        writer.E("name")
        usernameAdapter.f(writer, value.name)
        writer.E("online")
        booleanAdapter.f(writer, value.online)
        writer.E("hidden")
        booleanAdapter.f(writer, value.hidden)
        writer.E("blocked")
        booleanAdapter.f(writer, value.blocked)
        writer.E("has_audio")
        booleanAdapter.f(writer, value.hasAudio)
        writer.E("has_video")
        booleanAdapter.f(writer, value.hasVideo)
        writer.E("messages_count")
        intAdapter.f(writer, value.messagesCount)
        writer.E("friends")
        intAdapter.f(writer, value.friendsCount)
        writer.E("groups")
        groupsAdapter.f(writer, value.groups)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonFriend)"
}
