package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import androidx.compose.ui.Modifier

/*
 * ConnectionUtils.kt's set-aside members (grab-bag rule): withTapHandler, withOffset and
 * readFromChannel, moved here unchanged. This file stays OUT of the build. No file calls them
 * (ComposeWidgets2.withOffset and Modifier3.withOffset are other functions), and they need more than
 * small mends: withTapHandler's OffsetPxModifier waits on AbstractList3.requireLayoutNode (missing),
 * OffsetModifier is missing, and readFromChannel reads ByteReader.writeBuffer and the buffer's segment internals
 * (writableSegment, sizeMut, recycleTail) that nothing shows.
 */
fun Modifier.withTapHandler(handler: Function1<Any?, Any?>): Modifier {
    return then(OffsetPxModifier(handler))
}

fun Modifier.withOffset(x: Float = 0f, y: Float = 0f) = then(OffsetModifier(x, y))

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
