package com.garvivel.messenger.model.xavatar.catalog;

import com.squareup.moshi.JsonClass;

import java.util.UUID;

/**
 * An item archive as the catalog sends it (JsonItemArchiveJsonAdapter): its id, uuid, the date
 * it was last updated ("date_updated") and the archive file's address ("file").
 */
@JsonClass(generateAdapter = true)
public final class JsonItemArchive {
    public final long id;
    public final UUID uuid;
    public final long date;
    public final String uri;

    public JsonItemArchive(long id, UUID uuid, long date, String uri) {
        this.id = id;
        this.uuid = uuid;
        this.date = date;
        this.uri = uri;
    }
}
