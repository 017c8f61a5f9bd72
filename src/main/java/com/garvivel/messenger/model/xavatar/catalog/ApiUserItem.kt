/*
 * A held item with an active flag, count and timestamp; note is the only defaulted field (null),
 * and type is nullable.
 */
package com.garvivel.messenger.model.xavatar.catalog

import itemtypes.ItemType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApiUserItem(
    val slug: String,
    val type: ItemType?,
    val premium: Boolean,
    val displayName: String,
    val categoryDisplayName: String,
    val note: String? = null,
    val active: Boolean,
    val count: Int,
    val timestamp: Long,
)
