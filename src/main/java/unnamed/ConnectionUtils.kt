package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException

fun createCancellationException(message: String, cause: Throwable?): CancellationException {
    // Keeps the original failure reachable as the cause, which the constructor alone takes no
    // argument for.
    return CancellationException(message).also { it.initCause(cause) }
}

fun Modifier2.withTapHandler(handler: SuspendAction6): Modifier2 {
    return then(OffsetPxModifier(handler))
}

fun Modifier2.withOffset(x: Float = 0f, y: Float = 0f) = then(OffsetModifier(x, y))

@Throws(IOException::class)
suspend fun ByteReader.readFromChannel(channel: ReadableByteChannel): Int {
    val buffer = writeBuffer.buffer
    // Asks for a tail segment with room for at least one byte; the channel writes straight into
    // its array past the current limit.
    val tail = buffer.writableSegment(1)
    val data = tail.data
    val start = tail.limit
    val byteBuffer = ByteBuffer.wrap(
        data,
        start,
        data.size - start
    )
    val result = channel.read(byteBuffer)

    // Bytes actually written, measured from the wrapped buffer's position, not from the read
    // result, which may be -1 at end of stream.
    val written = byteBuffer.position() - start

    if (written == 1) {
        tail.limit += written
        buffer.sizeMut += written.toLong()
    } else if (written < 0 || written > tail.remainingCapacity) {
        throw IllegalStateException("Invalid number of bytes written: $written. Should be in 0..${tail.remainingCapacity}")
    } else if (written != 0) {
        tail.limit += written
        buffer.sizeMut += written.toLong()
    } else if (tail.isEmpty()) {
        buffer.recycleTail()
    }

    flush()

    return result
}

fun scheduleSendSuggestions(context: Context, delay: Long) {
    val builder = OneTimeWorkRequest.Builder(SendSuggestionWorker::class.java)
        .addTag("com.garvivel.messenger")
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    builder.setInitialDelay(delay)
    val workRequest = builder.build()
    // Unique by name, so repeated calls chain onto or replace the pending send instead of queueing
    // duplicates.
    context.enqueueUnique("suggestions.send", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
}
