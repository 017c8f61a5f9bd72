package com.garvivel.messenger.changeroom.wardrobe;

import z8.u_2;

/**
 * Wardrobe entry as sent by the server. All three fields are required when it is parsed.
 */
@u_2(generateAdapter = true)
public final class ApiWardrobeItem {
    public final byte[] avatar;
    public final String checksum;
    public final long dateAdded;

    public ApiWardrobeItem(byte[] xavatar, String checksum_, long dateAdded_) {
        avatar = xavatar;
        checksum = checksum_;
        dateAdded = dateAdded_;
    }
}
