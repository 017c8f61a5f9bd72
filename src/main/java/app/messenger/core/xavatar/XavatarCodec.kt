package app.messenger.core.xavatar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.AvatarItems
import unnamed.Gender
import unnamed.ItemData
import unnamed.ItemDecoder
import unnamed.SerializationConfig
import unnamed.XavatarRegistry

/** The avatar creator's catalog: the change room's XavatarService. */
typealias XavatarStore = base.app.common.xavatar.XavatarService

/**
 * A xavatar to and from the bytes it is kept in (the setup preferences' "xavatar"): UTF-8 JSON of
 * the stored avatar (ItemData), the form ItemDecoder reads.
 */
object XavatarCodec {
    /**
     * The stored avatar with the gender's default parts in any slot it leaves empty
     * (AvatarItems.addMissingDefaults), or null when the bytes hold no xavatar.
     */
    fun decode(factory: XavatarRegistry, gender: Gender, bytes: ByteArray): ItemData? =
        ItemDecoder.decode(bytes)?.let { AvatarItems.addMissingDefaults(it, gender, factory) }

    /**
     * The app's format writing default values too: the avatar's serializer leaves out its default
     * version, which ItemDecoder needs to read it back.
     */
    private val json = Json(SerializationConfig.json) { encodeDefaults = true }

    /** The avatar written with its own serializer, the one decode reads it back with. */
    @Suppress("UNCHECKED_CAST")
    fun encode(avatar: ItemData): ByteArray =
        json.encodeToString(ItemData.Companion.serializer() as KSerializer<ItemData>, avatar)
            .toByteArray(Charsets.UTF_8)
}
