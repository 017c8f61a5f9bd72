package unnamed

/**
 * Groups the item lists together with the patches indexed by id and wraps the result in an [ItemList].
 */
class SnapshotMapper(
    val grouper: SnapshotGrouper,
) {
    suspend fun map(
        newItems: List<CalcUpdate<ConversationOpenedEvent, ConversationEvent>>,
        deletes: List<ItemCmdStrategy>,
        patches: List<AttachmentItem>,
    ): ItemList<Any?> {
        // Index the patches by their id; patches without an id are left out.
        val patchesMap = LongItemMap(patches.size)
        for (i in 0 until patches.size) {
            val patch = patches[i]
            val id = patch.id()
            if (id != null) {
                patchesMap.put(id, patch)
            }
        }

        // Calculate the resulting items.
        val items = grouper.group(newItems, deletes, patchesMap)

        // Build the result with the given items.
        return ItemList(PayloadSuccess(items))
    }
}
