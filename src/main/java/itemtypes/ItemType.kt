package itemtypes

/** The catalog item models name the item rarity ItemType: unnamed.Rarity (see their JSON adapters). */
typealias ItemType = unnamed.Rarity
