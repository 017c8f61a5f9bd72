/*
 * Holds one checksum string as a Moshi JSON model whose adapter is generated.
 */
package com.garvivel.messenger.webservices;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WardrobeItemChecksum {
    public final String checksum;

    public WardrobeItemChecksum(String checksum) {
        this.checksum = checksum;
    }
}
