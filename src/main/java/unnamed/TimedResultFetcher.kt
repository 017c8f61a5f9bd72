/*
 * Sends delayMillis to the prefs repository and reports the result, paired with reference, through
 * the callback.
 */
package unnamed

internal class TimedResultFetcher(
    private val callback: CallEvents,
    private val reference: Long?,
    private val source: ChatListViewModel,
    private val delayMillis: Long,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Index 0 syncs; any other index deletes.
        val result = when (index) {
            0 -> this.source.prefsRepo.syncRequest(this.delayMillis)
            else -> this.source.prefsRepo.deleteRequest(this.delayMillis)
        }
        this.callback.updateState(null, MessageResult(result, this.reference))
    }
}
