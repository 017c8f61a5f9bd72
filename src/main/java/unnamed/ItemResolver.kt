package unnamed

/**
 * Turns a user item of the items web service (ApiUserItem) into its UserItem row, and an emotion
 * of the catalog into the emotion picker's item.
 */
object ItemResolver {
    @JvmStatic
    fun resolve(ref: ItemRef): ItemState =
        ItemState(ref.slug, ref.date, ref.quantity, ref.acknowledged, ref.eventDisplayName, ref.source)

    /**
     * The emotion picker's item for one emotion of the catalog: the user's [xavatar] making the
     * emotion that [entry] (the catalog entry keyed by the emotion's slug) draws, its parts drawn by
     * [packs], shown under [name] (the emotion's name in the current language).
     */
    @JvmStatic
    fun resolve(xavatar: ItemData, entry: ListEntry, packs: NamedRegistryEntry, name: String): EmotionItem =
        EmotionItem(xavatar, entry, packs, name)
}
