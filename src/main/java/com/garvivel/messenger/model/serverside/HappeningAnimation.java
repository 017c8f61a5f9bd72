/*
 * Holds an animation event: a slug, a start time and an optional end time for the Happening base,
 * plus a required data payload.
 */
package com.garvivel.messenger.model.serverside;

import servermodel.Happening;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HappeningAnimation extends Happening {
    public final HappeningDataUri data;

    public HappeningAnimation(String str, long j, Long l, HappeningDataUri happeningDataUri) {
        super(str, j, l);
        this.data = happeningDataUri;
    }
}
