/*
 * Holds one contact's UUID and online flag; Moshi reads and writes it through
 * ContactStatusJsonAdapter.
 */
package com.garvivel.messenger.contacts;

import java.util.UUID;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContactStatus {
    public final UUID uuid;
    public final boolean online;

    public ContactStatus(UUID uuid, boolean online) {
        this.uuid = uuid;
        this.online = online;
    }
}
