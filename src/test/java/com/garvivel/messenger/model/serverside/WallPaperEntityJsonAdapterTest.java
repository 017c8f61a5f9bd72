/*
 * Checks that a WallPaperEntity adapter built with DateAdapter reads ISO-8601 date text, offsets
 * included, into epoch milliseconds, and writes it back as UTC text that reads to the same value.
 */
package com.garvivel.messenger.model.serverside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvivel.messenger.model.util.DateAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** A happening's wallpaper: its server dates are ISO-8601 text, held as epoch milliseconds. */
public class WallPaperEntityJsonAdapterTest {
    private final JsonAdapter<WallPaperEntity> adapter =
            new Moshi.Builder().add(DateAdapter.INSTANCE).build().adapter(WallPaperEntity.class);

    @Test
    public void readsIsoDatesThroughTheDateQualifierAndWritesThemBack() throws Exception {
        WallPaperEntity wallpaper = adapter.fromJson("{\"slug\":\"noel\",\"name\":\"Noel\",\"file\":\"noel.png\","
                + "\"date_start\":\"2025-12-01T01:00:00+01:00\",\"date_end\":\"2025-12-26T00:00:00Z\",\"forced\":true}");
        // 01:00 at +01:00 is midnight UTC on December 1st, so the offset is applied before
        // converting.
        assertEquals(Long.valueOf(1764547200000L), wallpaper.startDate);
        // The end, December 26th at midnight UTC, is 25 whole days after the start.
        assertEquals(Long.valueOf(1764547200000L + 25L * 24 * 3600 * 1000), wallpaper.endDate);
        assertTrue(wallpaper.forced);
        String json = adapter.toJson(wallpaper);
        // Written back in UTC with "Z"; the +01:00 offset is not kept.
        assertTrue(json, json.contains("\"date_start\":\"2025-12-01T00:00:00Z\""));
        assertEquals(wallpaper.startDate, adapter.fromJson(json).startDate);
    }
}
