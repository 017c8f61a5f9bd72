/*
 * Wraps a WebRTC data channel for use from coroutines. At construction an observer is registered
 * that copies the channel's state into a state holder on each change. The same observer copies
 * each incoming message into a queue that holds 16 messages and drops the oldest when full. Sends
 * run in the owning connection's scope. dispose detaches the observer, disposes the channel and
 * closes the queue.
 */
package unnamed

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException

import org.webrtc.DataChannel
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class DataChannelWrapper(private val owner: WebRtcConnection, val label: String, private val dataChannel: DataChannel): DisposableBase(), Marker3
{
    override fun dispose()
    {
        // The observer is unregistered before the channel is disposed, and the queue is closed
        // without a cause, so consumers see an ordinary close.
        dataChannel.unregisterObserver()
        dataChannel.dispose()
        messages.close(null)
    }

    private val state = ScopeFactory2.stateOf(dataChannel.state())
    // With DROP_OLDEST a full queue never makes trySend fail: a slow reader loses the oldest
    // messages instead.
    private val messages = Channel<ByteBuffer>(16, OverflowPolicy.DROP_OLDEST)
    private inner class DataChannelObserver(private val observedDataChannel: DataChannelWrapper): DataChannel.Observer
    {
        override fun onBufferedAmountChange(previousAmount: Long) {}

        override fun onStateChange()
        {
            state.value = observedDataChannel.dataChannel.state()
        }

        override fun onMessage(buffer: DataChannel.Buffer)
        {
            // Copy the data out of the callback's buffer before queueing it.
            val size = buffer.data.remaining()
            val bufferMemory = ByteBuffer.allocate(size)
            bufferMemory.put(buffer.data)
            // flip sets the limit to the bytes copied and the position to 0, so consumers read the
            // message from its start.
            bufferMemory.flip()
            // After dispose closes the queue, trySend returns a failed result rather than
            // throwing, so late callbacks are dropped.
            messages.trySend(bufferMemory)
        }
    }


    init
    {
        // Properties initialise in declaration order, so state and messages already exist when the
        // observer is registered.
        dataChannel.registerObserver(DataChannelObserver(this))
    }

    // Returns false if the owner's scope is no longer active or the send is cancelled. Otherwise
    // it returns the data channel's own send result, with the buffer sent as binary.
    internal suspend fun send(buffer: ByteBuffer): Boolean = try
    {
        if (owner.scope.isActive)
            withContext(owner.scope.coroutineContext) { dataChannel.send(DataChannel.Buffer(buffer, true)) }
        else
            false
    } catch (_: CancellationException) { false }
}
