/*
 * A checked exception that carries a message together with its underlying cause.
 */
package com.garvivel.messenger.webrtc;

public final class WebRtcException extends Exception {

    public WebRtcException(String message, Throwable cause) {
        super(message, cause);
    }

}
