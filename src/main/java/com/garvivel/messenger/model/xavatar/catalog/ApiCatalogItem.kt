/*
 * A catalog item as Moshi reads it; type may be null, sortOrder defaults to 0 and price to null.
 */
package com.garvivel.messenger.model.xavatar.catalog

import itemtypes.ItemType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApiCatalogItem(
    val slug: String,
    val type: ItemType?,
    val premium: Boolean,
    val displayName: String,
    val categoryDisplayName: String,
    val sortOrder: Int = 0,
    val price: Int? = null,
)
