package com.garvivel.messenger.model.xavatar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.util.ISO8061
import app.core.shared.data.xavatar.UserXavatarItem

/**
 * Open, so it can be subclassed. All seven keys are required when decoding through the generated
 * adapter.
 */
@JsonClass(generateAdapter = true)
open class JsonUserXavatarItem(
    /**
     * Slug of the item
     */
    @Json(name = "slug")
    val slug: String,

    /**
     * Number of items of this slug obtained by the user
     */
    @Json(name = "quantity")
    val quantity: Int,

    /**
     * Whether the user has acknowledged this item
     */
    @Json(name = "is_ack")
    val acknowledged: Boolean,

    /**
     * Date when the item was added
     */
    @Json(name = "date_added")
    @ISO8061
    val dateAdded: Long,

    /**
     * ItemArchive id
     */

    @Json(name = "archive")
    val archive: Long,

    /**
     * Item rarity rank
     */

    @Json(name = "rarity")
    val rarity: Int,

    /**
     * True if the item is premium
     */

    @Json(name = "is_premium")
    val premium: Boolean,
) {
    /**
     * isNew is not part of the JSON and is set only by the caller. Every other field is copied one
     * to one.
     */
    fun toItem(isNew: Boolean) = UserXavatarItem(
        slug = slug,
        quantity = quantity,
        acknowledged = acknowledged,
        dateAdded = dateAdded,
        archive = archive,
        rarity = rarity,
        premium = premium,
        isNew = isNew
    )
}
