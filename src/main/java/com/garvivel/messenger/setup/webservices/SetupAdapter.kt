/*
 * Maps MessageChannel and SentTo to and from the JSON strings sms/email and user/parent for Moshi.
 */
package com.garvivel.messenger.setup.webservices

import messaging.MessageChannel
import messaging.SentTo
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SetupAdapter {
    /**
     * Decoding is lenient, since any unmatched string falls back, e.g. "push" becomes Email and
     * "admin" becomes User, while encoding always emits the exact names.
     */
    @FromJson
    fun messageChannelFromJson(value: String): MessageChannel = when (value) {
        "sms" -> MessageChannel.Sms
        else -> MessageChannel.Email
    }

    @ToJson
    fun toJson(value: MessageChannel): String = when (value) {
        MessageChannel.Sms -> "sms"
        MessageChannel.Email -> "email"
    }

    @FromJson
    fun sentToFromJson(value: String): SentTo = when (value) {
        "parent" -> SentTo.Parent
        else -> SentTo.User
    }

    @ToJson
    fun toJson(value: SentTo): String = when (value) {
        SentTo.User -> "user"
        SentTo.Parent -> "parent"
    }
}
