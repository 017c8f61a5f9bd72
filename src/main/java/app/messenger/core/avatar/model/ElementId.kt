package app.messenger.core.avatar.model

/** The change room's avatar: the stored avatar XavatarBuilder builds (its itemData). */
typealias Avatar = unnamed.ItemData

/**
 * The positions an element of an avatar takes, one bit each (ElementSlot.value); two elements
 * overlap when they share a bit.
 */
class ElementId(val bits: Long) {

    /** Whether any of this element's bits is set in the mask. */
    fun isBitSet(mask: Long): Boolean = bits and mask != 0L
}
