package com.garvivel.platform;

import unnamed.PlatformServicesFailure;

/**
 * Thrown when a platform service fails or is unavailable.
 */
public final class PlatformServicesException extends Exception {

    public final PlatformServicesFailure reason;

    /**
     * With no message given, the message is taken from the cause.
     */
    public PlatformServicesException(Throwable cause, PlatformServicesFailure reason) {
        super(cause);
        this.reason = reason;
    }

    /**
     * Thrown when no push token provider is defined.
     */
    public PlatformServicesException(){
        // No cause is attached, and reason is always Unsupported for this constructor.
        super("no push token provider defined");
        this.reason = PlatformServicesFailure.Unsupported;
    }

}
