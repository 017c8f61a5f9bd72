/*
 * Suspend wrappers passing a CallTracker's request to the primary or fallback API client,
 * returning its untyped result.
 */
package unnamed

@Suppress("RedundantSuspendModifier")
internal object FetchCoroutine2 {
    suspend fun fetch(tracker: CallTracker): Any? {
        return ApiClient.fetch(tracker.request)
    }

    suspend fun fetchFallback(tracker: CallTracker): Any? {
        return ApiClientFallback.fetchFallback(tracker.request)
    }
}
