package com.garvivel.messenger.changeroom.wardrobe;

import com.squareup.moshi.JsonClass;

/**
 * Body that holds only a checksum. The field is required when parsed.
 */
@JsonClass(generateAdapter = true)
public final class WardrobeItemChecksum {
    public final String checksum;

    public WardrobeItemChecksum(String str) {
        this.checksum = str;
    }

    public final String getChecksum() {
        return checksum;
    }
}
