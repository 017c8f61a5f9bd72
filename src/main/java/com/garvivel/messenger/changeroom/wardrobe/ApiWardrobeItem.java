/*
 * Holds one wardrobe entry read from JSON: the avatar bytes, their checksum and a long date, each
 * set once by the constructor.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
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
