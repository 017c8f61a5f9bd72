/*
 * Wraps a ByteReadChannel, moving the delegate's buffered bytes into its own buffer whenever
 * readBuffer or awaitContent is used, and counts the bytes readers take out. lastCount is the
 * buffer size right after the last sync, and accumulatedCount grows by how much the buffer shrank
 * since then.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.io.Buffer

class RateCounterChannel(val delegate: ByteReadChannel) : ByteReadChannel {
    val buffer: Buffer = Buffer()

    var lastCount: Long = 0

    var accumulatedCount: Long = 0

    override val readBuffer: Buffer
        get() {
            syncCount()

            return buffer
        }

    override val isClosedForRead: Boolean
        get() = buffer.exhausted() && delegate.isClosedForRead

    override val closedCause: Throwable?
        get() = delegate.closedCause

    override fun cancel(cause: Throwable?) {
        delegate.cancel(cause)
    }


    fun syncCount() {
        updateLastCount()

        val source = delegate.readBuffer
        val transferred = buffer.transferFrom(source)

        lastCount += transferred
    }

    fun updateLastCount() {
        val accumulated = accumulatedCount
        val last = lastCount
        val size = buffer.size

        // For example, with lastCount 100 and the buffer now at 40, 60 bytes were read, so
        // accumulatedCount grows by 60; a following transfer of 30 makes lastCount 70.
        accumulatedCount = last - size + accumulated
        lastCount = size
    }

    override suspend fun awaitContent(i: Int): Boolean {
        syncCount()

        if (buffer.size >= i.toLong()) {
            return true
        }

        val result = delegate.awaitContent(i)

        if (result) {
            syncCount()

            return true
        }

        return false
    }
}
