/*
 * Forwards each WardrobeItem upstream, wrapped in WardrobeItemData with bytes read from the
 * scheduler's repository and false.
 */
package unnamed

class DelayedEmitter(
        val upstream: mi5<WardrobeItemData>,
        val delayMillis: Long,
        val scheduler: Scheduler
) : mi5<WardrobeItem> {
    override suspend fun c(value: WardrobeItem) {
        val offset = delayMillis
        val repository = scheduler.repository
        val downstream = upstream
        // A non-negative delayMillis is used as a start offset, and a negative one reads the last
        // -delayMillis, so -3 reads the last 3.
        val bytes = if (offset >= 0L) {
            repository.readFrom(offset)
        } else {
            repository.readLast(-offset)
        }
        downstream.c(WardrobeItemData(bytes, value, false))
    }
}
