/*
 * Converts between JSON objects with snake_case keys and JsonContact instances using Moshi.
 * Reading walks the object once, matching each key against the options table. Each value is
 * decoded with a per-type adapter and kept in a local, and mask0 tracks which defaulted parameters
 * were seen. After the object ends, required values are checked and the contact is built with
 * either the primary constructor or a cached default-filling constructor. Writing emits all
 * sixteen keys in a fixed order from the object's properties.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import unnamed.Gender
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID

/**
 * Every delegate adapter is resolved once here from the supplied Moshi, so each fromJson and
 * toJson call reuses them.
 */
class JsonContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonContact>() {
  /**
   * The position of each key in this list is the index selectName returns, and the when branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "username", "first_name",
      "gender", "date_birth", "date_joined", "profile", "name", "blocked", "hidden", "has_audio",
      "has_video", "is_family", "children", "has_groupcall", "date_added")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  /**
   * Shared by username, first_name and name; the label given here only appears in error text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Typed as nullable so a JSON null gender is accepted and kept, unlike the other fields.
   */
  private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val birthDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "birthDate")

  /**
   * Also decodes date_added into contactSince.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "joinDate")

  private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
      emptySet(), "profile")

  /**
   * Shared by all six boolean keys, including has_groupcall.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "blocked")

  /**
   * Built from a parameterized List<User> type so each element is decoded with Moshi's User
   * adapter.
   */
  private val childrenAdapter: JsonAdapter<List<User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "children")

  // Cached synthetic constructor that applies the default values selected by the mask.
  @Volatile
  private var constructorRef: Constructor<JsonContact>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(JsonContact)"

  /**
   * Throws when a required key is absent or when any value other than gender is JSON null. Keys
   * that are not in the table are skipped, and for a key that repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): JsonContact {
    var uuid: UUID? = null
    var username: String? = null
    var firstName: String? = null
    var gender: Gender? = null
    var birthDate: LocalDate? = null
    // This placeholder and the false for hasGroupCall only reach the object when the key was read;
    // otherwise the constructor applies JsonContact's defaults.
    var joinDate: Long = 0L
    var profile: UserProfile? = null
    var name: String? = null
    var blocked: Boolean? = null
    var hidden: Boolean? = null
    var hasAudio: Boolean? = null
    var hasVideo: Boolean? = null
    var isFamily: Boolean? = null
    var children: List<User>? = null
    var hasGroupCall: Boolean = false
    var contactSince: Long? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index equals the constructor parameter position, so bit n of mask0 belongs to
      // parameter n.
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username", "username",
            reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
            "first_name", reader)
        3 -> gender = genderAdapter.fromJson(reader)
        4 -> birthDate = birthDateAdapter.fromJson(reader) ?: throw unexpectedNull("birthDate",
            "date_birth", reader)
        5 -> {
          joinDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("joinDate",
              "date_joined", reader)
          // Clears bit 5 (0x20), the position of joinDate among the constructor parameters.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> profile = profileAdapter.fromJson(reader) ?: throw unexpectedNull("profile", "profile",
            reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        8 -> blocked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("blocked", "blocked",
            reader)
        9 -> hidden = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hidden", "hidden",
            reader)
        10 -> hasAudio = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasAudio",
            "has_audio", reader)
        11 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasVideo",
            "has_video", reader)
        12 -> isFamily = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFamily",
            "is_family", reader)
        13 -> {
          children = childrenAdapter.fromJson(reader) ?: throw unexpectedNull("children",
              "children", reader)
          // Clears bit 13 (0x2000), the position of children.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          hasGroupCall = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasGroupCall",
              "has_groupcall", reader)
          // Clears bit 14 (0x4000), the position of hasGroupCall.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> contactSince = longAdapter.fromJson(reader) ?: throw unexpectedNull("contactSince",
            "date_added", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is already consumed by skipName, so only the value remains to be discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The target has bits 5, 13 and 14 cleared. For example, reading date_joined and children but
    // not has_groupcall leaves mask0 at 0xffffbfdf, which fails this test, so hasGroupCall gets
    // its default through the other branch.
    if (mask0 == 0xffff9fdf.toInt()) {
      // Every parameter with a default value was present: call the primary constructor.
      return JsonContact(
        uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
        username = username ?: throw missingProperty("username", "username", reader),
        firstName = firstName ?: throw missingProperty("firstName", "first_name", reader),
        gender = gender,
        birthDate = birthDate ?: throw missingProperty("birthDate", "date_birth", reader),
        joinDate = joinDate,
        profile = profile ?: throw missingProperty("profile", "profile", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        blocked = blocked ?: throw missingProperty("blocked", "blocked", reader),
        hidden = hidden ?: throw missingProperty("hidden", "hidden", reader),
        hasAudio = hasAudio ?: throw missingProperty("hasAudio", "has_audio", reader),
        hasVideo = hasVideo ?: throw missingProperty("hasVideo", "has_video", reader),
        isFamily = isFamily ?: throw missingProperty("isFamily", "is_family", reader),
        children = children as List<User>,
        hasGroupCall = hasGroupCall,
        contactSince = contactSince ?: throw missingProperty("contactSince", "date_added", reader)
      )
    } else {
      // The lookup reflects on the Kotlin default-argument constructor: the sixteen parameters, an
      // int mask and the marker. The result is stored in the volatile field, so at worst
      // concurrent first calls each do the lookup once.
      val localConstructor: Constructor<JsonContact> = this.constructorRef
          ?: JsonContact::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          String::class.java, Gender::class.java, LocalDate::class.java, Long::class.javaPrimitiveType,
          UserProfile::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is passed as the default mask, where a set bit tells the constructor to ignore the
      // passed value and use the default. With no date_joined, children or has_groupcall, that
      // means a join date of 0, an empty children list and false. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
        uuid ?: throw missingProperty("uuid", "uuid", reader),
        username ?: throw missingProperty("username", "username", reader),
        firstName ?: throw missingProperty("firstName", "first_name", reader),
        gender,
        birthDate ?: throw missingProperty("birthDate", "date_birth", reader),
        joinDate,
        profile ?: throw missingProperty("profile", "profile", reader),
        name ?: throw missingProperty("name", "name", reader),
        blocked ?: throw missingProperty("blocked", "blocked", reader),
        hidden ?: throw missingProperty("hidden", "hidden", reader),
        hasAudio ?: throw missingProperty("hasAudio", "has_audio", reader),
        hasVideo ?: throw missingProperty("hasVideo", "has_video", reader),
        isFamily ?: throw missingProperty("isFamily", "is_family", reader),
        children,
        hasGroupCall,
        contactSince ?: throw missingProperty("contactSince", "date_added", reader),
        mask0,
        null
      )
    }

  }

  /**
   * Null input is rejected rather than written as JSON null. Callers needing that must use the
   * nullSafe wrapper the message names.
   */
  public override fun toJson(writer: JsonWriter, value_: JsonContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    // The date_birth value comes from the dateOfBirth property, while reading passes it in as the
    // birthDate parameter.
    birthDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("date_joined")
    longAdapter.toJson(writer, value_.joinDate)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.name("has_audio")
    booleanAdapter.toJson(writer, value_.hasAudio)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("is_family")
    booleanAdapter.toJson(writer, value_.isFamily)
    writer.name("children")
    childrenAdapter.toJson(writer, value_.children)
    writer.name("has_groupcall")
    booleanAdapter.toJson(writer, value_.hasGroupCall)
    writer.name("date_added")
    // contactSince goes back under date_added, so output read by fromJson round-trips every field.
    longAdapter.toJson(writer, value_.contactSince)
    writer.endObject()
  }
}
