package com.garvivel.messenger.webservices;

import unnamed.HttpResponse;

/**
 * Thrown when the websocket connection fails with an HTTP error.
 */
public final class HttpClients$WebSocketHttpException extends Exception {

    /**
     * The HTTP response attached to this error.
     */
    public final HttpResponse error;

    /**
     * Keeps the HTTP response beside the message; no cause is chained, so getCause() stays null.
     */
    public HttpClients$WebSocketHttpException(String message, HttpResponse error) {
        super(message);
        this.error = error;
    }

}
