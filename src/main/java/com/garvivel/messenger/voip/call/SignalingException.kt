package com.garvivel.messenger.voip.call

import unnamed.PushPayload

/**
 * An error reply of the signaling server to a request ("<name>-error" or "<name>-failure"): the
 * server's status [code] (-1 when the reply gave none) and the reply itself.
 */
class SignalingException(
    message: String,
    val code: Int,
    val payload: PushPayload,
) : Exception(message)
