package base.app.common.xavatar

import app.messenger.core.xavatar.XavatarCodec
import unnamed.Gender
import unnamed.ItemData
import unnamed.XavatarRegistry

/**
 * Makes the avatar a stored xavatar holds for the change room: the same as XavatarCodec.decode
 * (the stored parts with the gender's defaults in the slots they leave empty), or null when the
 * bytes hold no xavatar.
 */
object AvatarCreator {
    fun create(source: XavatarRegistry, gender: Gender, data: ByteArray): ItemData? =
        XavatarCodec.decode(source, gender, data)
}
