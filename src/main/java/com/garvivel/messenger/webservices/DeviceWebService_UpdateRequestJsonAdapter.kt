/*
 * Reads and writes DeviceWebService.UpdateRequest as a JSON object with eight keys, using one
 * String adapter and one boxed Boolean adapter from Moshi. fromJson leaves every property null
 * until its key appears and skips unknown keys. It then builds the request with named arguments,
 * so absent keys end up null. toJson writes all eight keys in the order of options.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceWebService_UpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceWebService.UpdateRequest>() {
    /**
     * The index selectName returns is a key's position in this list, so the keys here and the
     * numbered branches in fromJson must stay in the same order. Six of the keys, os_version,
     * has_sim, has_audio, has_video, push_id and app_version, map to camel-case properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "manufacturer", "os_version", "has_sim",
      "has_audio", "has_video", "push_id", "app_version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

    /**
     * javaObjectType requests the boxed Boolean adapter, since hasSim, hasAudio and hasVideo are
     * nullable Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasSim")

    override fun toString(): String = "GeneratedJsonAdapter(${"DeviceWebService.UpdateRequest"})"

    override fun fromJson(reader: JsonReader): DeviceWebService.UpdateRequest {
        var name: String? = null
        var manufacturer: String? = null
        var osVersion: String? = null
        var hasSim: Boolean? = null
        var hasAudio: Boolean? = null
        var hasVideo: Boolean? = null
        var pushId: String? = null
        var appVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not listed in options. Skipping both its name and value keeps unknown
            // fields from breaking parsing, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> manufacturer = stringAdapter.fromJson(reader)
                2 -> osVersion = stringAdapter.fromJson(reader)
                3 -> hasSim = booleanAdapter.fromJson(reader)
                4 -> hasAudio = booleanAdapter.fromJson(reader)
                5 -> hasVideo = booleanAdapter.fromJson(reader)
                6 -> pushId = stringAdapter.fromJson(reader)
                7 -> appVersion = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeviceWebService.UpdateRequest(
            name = name,
            manufacturer = manufacturer,
            osVersion = osVersion,
            hasSim = hasSim,
            hasAudio = hasAudio,
            hasVideo = hasVideo,
            pushId = pushId,
            appVersion = appVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceWebService.UpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("has_sim")
        booleanAdapter.toJson(writer, value.hasSim)
        writer.name("has_audio")
        booleanAdapter.toJson(writer, value.hasAudio)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.hasVideo)
        writer.name("push_id")
        stringAdapter.toJson(writer, value.pushId)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.endObject()
    }
}
