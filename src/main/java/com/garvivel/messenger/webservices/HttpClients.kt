package com.garvivel.messenger.webservices

import io.ktor.http.HttpStatusCode

/**
 * The app's HTTP clients' shared parts. The websocket handshake's failure is the one kept here.
 */
object HttpClients {

    /**
     * Thrown when the websocket connection fails with an HTTP error: the handshake answered
     * [status] instead of 101 Switching Protocols. No cause is chained.
     */
    class WebSocketHttpException(message: String, @JvmField val status: HttpStatusCode) : Exception(message)
}
