package com.garvivel.messenger.voip.call

import com.garvivel.messenger.model.util.JsonConverters
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

/**
 * The Moshi that reads the one-to-one call signalling (P2PSignaling's messages, through their
 * generated adapters): the app's converters (UUID, ...) plus the JSEP adapter for session
 * description types and the ICE candidate adapter.
 */
object P2PSignalingJson {
    @JvmField
    val moshi: Moshi = JsonConverters.register(Moshi.Builder())
        .add(IceSignaling.IceAdapter)
        .add(GroupSignaling.Adapter)
        .build()

    /** Reads [json] (a message's data object) as [type]; a JSON null fails. */
    @JvmStatic
    fun <T> read(json: String, type: Class<T>): T =
        moshi.adapter(type).fromJson(json) ?: throw JsonDataException("null ${type.simpleName}")
}
