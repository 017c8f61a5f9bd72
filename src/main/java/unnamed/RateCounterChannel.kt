package unnamed

class RateCounterChannel(val delegate: InputBuffer) : InputBuffer {
    val buffer: ChannelHolder = ChannelHolder()

    var lastCount: Long = 0

    var accumulatedCount: Long = 0

    /**
     * Reading scope first moves everything available from delegate into the buffer.
     */
    override val scope: ChannelHolder
        get() {
            syncCount()

            return buffer
        }

    override val isActive: Boolean
        get() = buffer.exhausted() && delegate.isActive

    override fun getError(): Throwable? {
        return delegate.getError()
    }

    override fun onError(cause: Throwable?) {
        delegate.onError(cause)
    }


    fun syncCount() {
        updateLastCount()

        val source = delegate.scope
        val transferred = buffer.transferFrom(source)

        lastCount += transferred
    }

    /**
     * Adds what was consumed from the buffer since the last sync. For example, with lastCount 10
     * and size 4, accumulatedCount grows by 6 and lastCount becomes 4.
     */
    fun updateLastCount() {
        val accumulated = accumulatedCount
        val last = lastCount
        val size = buffer.size

        accumulatedCount = last - size + accumulated
        lastCount = size
    }

    /**
     * Returns true once the buffer holds at least i items, pulling from delegate only when it does
     * not yet.
     */
    override suspend fun process(i: Int): Boolean {
        syncCount()

        if (buffer.size >= i.toLong()) {
            return true
        }

        val result = delegate.process(i)

        if (result) {
            syncCount()

            return true
        }

        return false
    }
}
