/*
 * Converts IceServer values to and from JSON objects keyed "urls", "username" and "credential".
 * The list field is read through an adapter looked up with the StringOrList qualifier, and both
 * optional strings share one string adapter. Reading matches names by index, skips unknown keys
 * and requires only urls. Writing always names all three keys in a fixed order.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class IceServer(
 *   @StringOrList
 *   @field:com.squareup.moshi.Json(name = "urls")
 *   val urls: List<String>,
 *   @field:com.squareup.moshi.Json(name = "username")
 *   val username: String? = null,
 *   @field:com.squareup.moshi.Json(name = "credential")
 *   val credential: String? = null
 * )
 * ```
 */
public class IceServerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IceServer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls", "username", "credential")

  /**
   * The qualifier on this field is read back by the field's name through
   * getFieldJsonQualifierAnnotations, so Moshi returns the adapter registered for a
   * StringOrList-qualified string list. Renaming the field without changing the string breaks that
   * lookup.
   */
  @field:StringOrList
  private val listOfStringAtStringOrListAdapter: JsonAdapter<@JvmSuppressWildcards List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java),
      Types.getFieldJsonQualifierAnnotations(this.javaClass,
      "listOfStringAtStringOrListAdapter"), "urls")

  /**
   * The adapter is declared nullable and serves both username and credential, so its result is
   * assigned with no null check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "username")

  public override fun fromJson(reader: JsonReader): IceServer {
    var urls: List<String>? = null
    var username: String? = null
    var credential: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only urls rejects an explicit JSON null. A null username or credential is simply stored.
        0 -> urls = listOfStringAtStringOrListAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urls", "urls", reader)
        1 -> username = stringAdapter.fromJson(reader)
        2 -> credential = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor receives username and credential explicitly, so a missing key yields null
    // and the data class defaults are not used.
    return IceServer(
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader),
        username = username,
        credential = credential
    )
  }

  public override fun toJson(writer: JsonWriter, value: IceServer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listOfStringAtStringOrListAdapter.toJson(writer, value.urls)
    writer.name("username")
    // Null optional fields still go through the writer, and whether their keys appear depends on
    // the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.username)
    writer.name("credential")
    stringAdapter.toJson(writer, value.credential)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IceServer").append(')') }
}
