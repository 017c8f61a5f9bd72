/*
 * Deletes stale requests, calling the pending or the shared variant depending on the pending flag.
 */
package unnamed

private suspend fun AudioEffectCapabilities.deleteStaleRequests(
    items: ItemList<Any?>,
    pending: Boolean
) {
    if (pending) {
        deleteStalePendingRequests(items)
    } else {
        deleteStaleSharedRequests(items)
    }
}
