package items

/** The catalog item model names its base CatalogItem: items.BaseItem. */
typealias CatalogItem = BaseItem

/** The catalog item model names the item rarity ItemKind: unnamed.Rarity. */
typealias ItemKind = unnamed.Rarity
