/*
 * A generic envelope holding a type string and a payload; @JsonClass lets Moshi find
 * Payload_MessageJsonAdapter for it.
 */
package com.garvivel.messenger.webservices;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Payload$Message<T> {
    public final Object payload;
    public final String type;

    public Payload$Message(Object payload, String type) {
        this.type = type;
        this.payload = payload;
    }
}
