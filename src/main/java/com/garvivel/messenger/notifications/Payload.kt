/*
 * Decodes a JSON object holding a type string and a data value, returning only the data decoded as
 * the class the caller names.
 */
package com.garvivel.messenger.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

data class Payload(val raw: String) {

    @JsonClass(generateAdapter = true)
    class Message<T>(@Json(name = "type") val type: String, @Json(name = "data") val payload: T)

    companion object {
        @JvmStatic
        fun <T> parseMessage(raw: String, moshi: Moshi, type: Class<T>): T {
            return moshi.adapter<Message<T>>(
                Types.newParameterizedTypeWithOwner(Payload::class.java, Message::class.java, type)
            ).fromJson(raw)?.payload ?: throw JsonDataException("unexpected null payload")
        }
    }
}
