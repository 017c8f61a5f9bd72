/*
 * Immutable record of avatar bytes, a checksum and a long date; the constructor takes date,
 * checksum, avatar in that order and stores the array as given.
 */
package com.garvivel.messenger.model.wardrobe;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class JsonWardrobeItem
{
    @NonNull
    public final byte[] avatar;
    @NonNull
    public final String checksum;
    public final long date;

    public JsonWardrobeItem( long date, @NonNull String checksum, @NonNull byte[] avatar )
    {
        this.avatar = avatar;
        this.checksum = checksum;
        this.date = date;
    }
}
