/*
 * Buffers request lines and response text and passes each to the logger callback at most once,
 * with responses held back until the request is flushed. Two volatile int flags, flipped from 0 to
 * 1 by compare-and-swap on their field offsets, let only the first flush call of each kind
 * proceed. requestLock is completed by flushRequest, and flushResponse and emitRequest join it
 * before logging; appendResponse waits on responseLock.
 */
package unnamed

import unnamed.UnsafeAccess as UnsafeHolder

class RequestResponseLogger(@JvmField val logger: ResultCallback5) {
    @JvmField
    val requestBuffer = StringBuilder()

    @JvmField
    val responseBuffer = StringBuilder()

    @JvmField
    val requestLock = UiHelpers.createEmptyHandle()

    @JvmField
    val responseLock = UiHelpers.createEmptyHandle()

    /**
     * 0 means not yet flushed and 1 means a flush has claimed it; the code here only ever moves
     * them from 0 to 1.
     */
    @Volatile
    private var requestLogged: Int = 0

    @Volatile
    private var responseLogged: Int = 0

    companion object {
        // Field offsets used to flip the logged flags atomically
        @JvmField
        val REQUEST_LOGGED_OFFSET: Long = UnsafeHolder.instance.objectFieldOffset(
            RequestResponseLogger::class.java
                .getDeclaredField("requestLogged")
        )

        @JvmField
        val RESPONSE_LOGGED_OFFSET: Long = UnsafeHolder.instance.objectFieldOffset(
            RequestResponseLogger::class.java
                .getDeclaredField("responseLogged")
        )
    }

    fun flushRequest() {
        val lock = requestLock
        // Only the first call logs the request
        val didLog = UnsafeHolder.instance.compareAndSwapInt(this, REQUEST_LOGGED_OFFSET, 0, 1)
        if (!didLog) return
        try {
            val s = StringUtil.trim(requestBuffer).toString()
            if (s.isNotEmpty()) {
                logger.onResult(s)
            }
        } finally {
            lock.complete()
        }
    }

    suspend fun flushResponse() {
        val didLog = UnsafeHolder.instance.compareAndSwapInt(this, RESPONSE_LOGGED_OFFSET, 0, 1)
        if (!didLog) return
        // Waits until the request has been logged
        requestLock.join()
        val s = StringUtil.trim(responseBuffer).toString()
        if (s.isNotEmpty()) {
            logger.onResult(s)
        }
    }

    fun appendRequest(s: String) {
        val line = StringUtil.trim(s).toString()
        // Every line ends with a newline; the trim at flush time drops the last one.
        requestBuffer.append(line).append('\n')
    }

    suspend fun appendResponse(s: String) {
        responseLock.join()
        responseBuffer.append(s)
    }

    suspend fun emitRequest(message: String) {
        requestLock.join()
        val s = StringUtil.trim(message).toString()
        logger.onResult(s)
    }
}
