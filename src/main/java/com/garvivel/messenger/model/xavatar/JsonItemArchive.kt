/*
 * JSON form of an ItemArchive that adds a uri read from the "file" key to the base id, uuid and
 * update date.
 */
package com.garvivel.messenger.model.xavatar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.shared.data.xavatar.ItemArchive
import java.util.UUID

@JsonClass(generateAdapter = true)
class JsonItemArchive(
    id: Long,
    uuid: UUID,
    dateUpdated: Long,

    @Json(name = "file")
    val uri: String,
): ItemArchive(id, uuid, dateUpdated)
