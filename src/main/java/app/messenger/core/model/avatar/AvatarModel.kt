package app.messenger.core.model.avatar

import unnamed.AvatarItem
import unnamed.ItemData

/** The avatar creator's avatar: the stored avatar XavatarBuilder builds (its itemData). */
typealias Avatar = ItemData

/** One part of an avatar as the avatar creator lists them: a stored part (AvatarItem). */
typealias XavatarElement = AvatarItem

/**
 * The part in the given variant: 0 is the first (the part worn in its own slot), any other its
 * alternate (mirrored) slot, as XavatarBuilder reads AvatarItem.mirror.
 */
fun XavatarElement(part: AvatarItem, variant: Int): AvatarItem = AvatarItem(part.id, part.color, variant != 0)
