/*
 * Holds a wallpaper event: a slug, a start time and an optional end time for the Happening base,
 * plus a required data payload.
 */
package com.garvivel.messenger.model.serverside;

import servermodel.Happening;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HappeningWallPaper extends Happening {
    public final HappeningDataUri data;

    public HappeningWallPaper(String str, long j, Long l, HappeningDataUri happeningDataUri) {
        super(str, j, l);
        this.data = happeningDataUri;
    }
}
