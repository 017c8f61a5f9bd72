package unnamed

import base.app.common.xavatar.XavatarService
import kotlinx.coroutines.flow.first

/**
 * A builder of the gender's default look in the current registry of xavatars (AvatarLoader's
 * form: the registry's boy or girl default).
 */
suspend fun XavatarBuilder(xavatars: XavatarService, gender: Gender): XavatarBuilder {
    val registry = xavatars.source.first()
    return XavatarBuilder(registry, gender, if (gender == Gender.Girl) registry.valueHash else registry.nameHash)
}

/**
 * A builder of an avatar made of the given parts in the default colours of the gender, body parts
 * sorted out and empty slots filled as for a stored avatar (AvatarItems.addMissingDefaults).
 */
suspend fun XavatarBuilder(xavatars: XavatarService, gender: Gender, parts: List<AvatarItem>): XavatarBuilder {
    val registry = xavatars.source.first()
    val look = if (gender == Gender.Girl) registry.valueHash else registry.nameHash
    val items = ItemList<Any?>(parts.size)
    items.addAll(parts)
    val data = ItemData(1, null, look.colors, items, ItemList<Any?>())
    return XavatarBuilder(registry, gender, AvatarItems.addMissingDefaults(data, gender, registry))
}

/** A builder of this avatar, for the gender, in the current registry of xavatars. */
suspend fun ItemData.builderIn(xavatars: XavatarService, gender: Gender): XavatarBuilder =
    XavatarBuilder(xavatars.source.first(), gender, this)
