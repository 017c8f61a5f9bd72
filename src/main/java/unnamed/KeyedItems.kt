package unnamed

/**
 * One key with the items of its loaded batch, as the zip of item pairs emits them in key order;
 * items is null when the key has no resource or no loaded batch.
 */
class KeyedItems(@JvmField val key: ItemKey, @JvmField val items: ItemList<*>?)
