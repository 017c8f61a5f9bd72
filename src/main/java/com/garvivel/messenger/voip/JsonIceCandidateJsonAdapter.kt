/*
 * Converts JsonIceCandidate to and from a JSON object with the keys sdp, sdp_mid and
 * sdp_m_line_index. Names are matched by index against a prebuilt option list, and values are kept
 * in nullable locals until the object closes. Explicit nulls and missing keys throw, and unknown
 * keys are skipped whole.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonIceCandidateJsonAdapter(moshi: Moshi) : JsonAdapter<JsonIceCandidate>() {
    /**
     * These names give the indexes 0 to 2 used in fromJson's when branches, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sdp", "sdp_mid",
            "sdp_m_line_index")

    /**
     * This single string adapter handles both sdp and sdp_mid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sdp")

    /**
     * This is the primitive int adapter, so sdp_m_line_index must be a whole number in Int range,
     * such as 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "sdpMLineIndex")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("JsonIceCandidate")
        append(')')
    }

    override fun fromJson(reader: JsonReader): JsonIceCandidate {
        var sdp: String? = null
        var sdpMid: String? = null
        var sdpMLineIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sdp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sdp", "sdp",
                    reader)
                1 -> sdpMid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sdpMid",
                    "sdp_mid", reader)
                2 -> sdpMLineIndex = intAdapter.fromJson(reader) ?: throw unexpectedNull("sdpMLineIndex",
                    "sdp_m_line_index", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked in turn, so a candidate lacking both sdp_mid and sdp_m_line_index
        // reports sdp_mid first.
        return JsonIceCandidate(
            sdp = sdp ?: throw missingProperty("sdp", "sdp", reader),
            sdpMid = sdpMid ?: throw missingProperty("sdpMid", "sdp_mid", reader),
            sdpMLineIndex = sdpMLineIndex ?: throw missingProperty("sdpMLineIndex", "sdp_m_line_index",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JsonIceCandidate?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // The write order matches the options list, and every field is always written.
        writer.beginObject()
        writer.name("sdp")
        stringAdapter.toJson(writer, value.sdp)
        writer.name("sdp_mid")
        stringAdapter.toJson(writer, value.sdpMid)
        writer.name("sdp_m_line_index")
        intAdapter.toJson(writer, value.sdpMLineIndex)
        writer.endObject()
    }
}
