/*
 * Catalog item parsed by Moshi codegen: shared fields go to CatalogItem, and sortOrder (default 0)
 * and an optional limit are added here.
 */
package com.garvivel.messenger.model.xavatar.catalog

import com.squareup.moshi.JsonClass
import items.CatalogItem
import items.ItemKind

@JsonClass(generateAdapter = true)
open class JsonCatalogItem(
    slug: String,
    kind: ItemKind?,
    available: Boolean,
    displayName: String,
    categoryDisplayName: String,
    open val sortOrder: Int = 0,
    open val limit: Int? = null
): CatalogItem(
    slug,
    kind,
    available,
    displayName,
    categoryDisplayName,
)
