package com.garvivel.messenger.xavatar.changeroom

import unnamed.XavatarElement

/**
 * The location an element of a XavatarBuilder is worn at: name is the location's slug (the key of
 * its change room category), value its bit among the catalog's locations (their index, the
 * location's priority).
 */
class ElementSlot(val name: String, private val index: Int) {
    fun value(): Long = 1L shl index
}

/** The location the element is worn at (its registry entry's location). */
val XavatarElement.id: ElementSlot
    get() = ElementSlot(entry.item.defaultText, entry.item.priority)
