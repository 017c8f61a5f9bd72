package com.garvivel.messenger.changeroom.wardrobe;

import z8.u_2;

/**
 * Body that holds only a checksum. The field is required when parsed.
 */
@u_2(generateAdapter = true)
public final class WardrobeItemChecksum {
    public final String checksum;

    public WardrobeItemChecksum(String str) {
        this.checksum = str;
    }

    public final String getChecksum() {
        return checksum;
    }
}
