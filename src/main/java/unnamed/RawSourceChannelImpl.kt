/*
 * Exposes a DataSource as a ktor ByteReadChannel backed by a kotlinx.io Buffer. awaitContent runs
 * a suspend task in a private context that carries a child job. cancel cancels that job, records
 * the close cause once and closes the source. closeCause is also the closed flag, and reading
 * counts as closed only once it is set and the buffer is drained.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.io.Buffer

import io.ktor.utils.io.ClosedByteChannelException
import java.util.concurrent.CancellationException

class RawSourceChannelImpl(private val source: DataSource, context: CoroutineJob): ByteReadChannel {
    private val buffer = Buffer()
    /**
     * The child job's parent is whatever the context holds under VariantPolicy.VARIANT_4, which
     * may be null.
     */
    private val job = ChildJob(context[VariantPolicy.VARIANT_4] as Recomposer?)
    private val channelContext = context + job + ContextName("RawSourceChannel")
    private var closeCause: FailureResult? = null

    init
    {
        // With both flags true, the handler runs as soon as the job starts cancelling, or at once
        // if it already has.
        job.invokeOnCompletion(true, true, TaskContinuation(1, this))
    }

    override val readBuffer: Buffer
        get() = buffer

    /**
     * Bytes already buffered can still be read after cancel.
     */
    override val isClosedForRead: Boolean
        get() = closeCause != null && buffer.exhausted()

    /**
     * A close with no cause reports null, which counts as a normal close. Other causes are mapped
     * to a new exception on every read.
     */
    override val closedCause: Throwable?
        get() = closeCause?.let {
            when (val exc = it.cause) {
                null -> null
                is CopyableError -> exc.createCopy()
                else -> when (exc) {
                    is CancellationException -> createCancellationException(exc.message, exc)
                    else -> ClosedByteChannelException(exc)
                }
            }
        }

    /**
     * scope is the minimum byte count wanted. For example, after a cause-free close with 3 bytes
     * buffered, awaitContent(4) returns false instead of suspending.
     */
    override suspend fun awaitContent(scope: Int): Boolean
    {
        if (closeCause == null)
            CoroutineLauncher.withContext(channelContext, SuspendTask4(this, scope, null))
        else
        {
            closedCause?.let { throw it }
            return this.readBuffer.size >= scope
        }
        return this.readBuffer.size >= scope
    }
    override fun cancel(cause: Throwable?)
    {
        // Only the first call has any effect; later calls keep the original cause.
        if (closeCause == null) {
            val wrapped: CancellationException?
            if (cause != null) {
                if (cause is CancellationException) {
                    wrapped = cause
                }
                else
                {
                    val message = cause.message
                    // A non-cancellation cause is wrapped, using its message or a default one.
                    wrapped = createCancellationException(if (message == null) "Channel was cancelled" else message, cause)
                }
            } else wrapped = null
            this@RawSourceChannelImpl.job.cancel(wrapped)
            // Checked again because cancelling the job first runs its completion handler, which
            // was given this channel.
            if (closeCause == null)
            {
                closeCause = FailureResult(cause = wrapped)
                // The source is closed once, on the first effective cancel.
                source.close()
            }
        }
    }
}
