package unnamed

/** Turns a user item of the items web service (ApiUserItem) into its UserItem row. */
object ItemResolver {
    @JvmStatic
    fun resolve(ref: ItemRef): ItemState =
        ItemState(ref.slug, ref.date, ref.quantity, ref.acknowledged, ref.eventDisplayName, ref.source)
}
