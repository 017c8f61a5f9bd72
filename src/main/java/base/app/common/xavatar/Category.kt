package base.app.common.xavatar

import unnamed.XavatarRegistryEntry

/**
 * A category of the change room: one location of the catalog (id and key: its slug; type: the
 * group it belongs to) with the items the user can wear there, in catalog order.
 * [newCount] is how many of them are new to the user; null counts the flagged items.
 */
class Category(val id: String, val type: String, val items: List<CategoryItem>, newCount: Int?) {

    /** The number of items still new to the user (flagged). */
    val count: Int = newCount ?: items.count { it.flag }

    /** The location's slug, the key the selected category and the worn elements are matched by. */
    val key: String get() = id
}

/**
 * An item of a change room category: the registry entry the builder puts on (its definition is
 * the catalog item) and whether it is new to the user (flag: not seen yet).
 */
class CategoryItem(val element: XavatarRegistryEntry, val flag: Boolean)
