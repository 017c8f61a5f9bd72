package com.garvivel.messenger.webservices;

import z8.u_2;

/**
 * A generic envelope pairing a type string with a payload.
 */
@u_2(generateAdapter = true)
public final class Payload$Message<T> {
    public final Object payload;
    public final String type;

    public Payload$Message(Object payload, String type) {
        this.type = type;
        this.payload = payload;
    }
}
