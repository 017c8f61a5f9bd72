/*
 * Declares the password reset reply: who the reset message was sent to and through which channel,
 * both required.
 */
package com.garvivel.messenger.setup.webservices

import messaging.MessageChannel
import messaging.SentTo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class ResetPassword {
    @JsonClass(generateAdapter = true)
    class Response(
        @Json(name = "to") val to: SentTo,
        @Json(name = "channel") val channel: MessageChannel
    )
}
