/*
 * Converts Registration.Response to and from JSON, mapping the keys user, device and auth_token to
 * account, device and authToken. fromJson collects each value while scanning the object and builds
 * the response only after every key is read, so key order in the input does not matter. Every
 * field is required: a JSON null fails at its key, and an absent key fails at construction.
 */
package com.garvivel.messenger.setup.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.Device

/**
 * JSON adapter for [Registration.Response].
 */
class Registration_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Registration.Response>() {
  /**
   * Positions in this list are the indices matched by the when in fromJson.
   */
  private val options: Options = Options.of("user", "device", "auth_token")
  private val accountAdapter: JsonAdapter<Account> =
      moshi.adapter(Account::class.java, emptySet(), "account")
  private val deviceAdapter: JsonAdapter<Device> =
      moshi.adapter(Device::class.java, emptySet(), "device")
  private val authTokenAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "authToken")

  override fun fromJson(reader: JsonReader): Registration.Response {
    var user: Account? = null
    var device: Device? = null
    var authToken: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Error messages name the Kotlin property first and the JSON key second.
        0 -> user = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "user", reader)
        1 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        2 -> authToken = authTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken", "auth_token", reader)
        -1 -> {
          // Unmatched keys are skipped along with their values, so extra fields in a reply are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // For example {"user":{…},"device":{…}} throws a missing-property error for authToken.
    return Registration.Response(
      user ?: throw Util.missingProperty("account", "user", reader),
      device ?: throw Util.missingProperty("device", "device", reader),
      authToken ?: throw Util.missingProperty("authToken", "auth_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Registration.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    accountAdapter.toJson(writer, value.account)
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("auth_token")
    authTokenAdapter.toJson(writer, value.authToken)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(Registration.Response)"
}
