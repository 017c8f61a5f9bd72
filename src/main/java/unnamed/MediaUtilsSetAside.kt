// MediaUtils's set-aside member: ByteReadChannel.awaitChannelSize. This file stays out of the build.
//
// No file calls awaitChannelSize, and it needs more than small mends: Storage (with its local
// storage and openSink), StoragePath (toFile) and Sinks are missing and nothing shows them.
// The lines below are the function as it stood in MediaUtils.kt.

package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile

suspend fun ByteReadChannel.awaitChannelSize(storage: Storage, path: StoragePath) {
    // Non-local storage is written through a buffered sink, closed after the copy.
    if (storage !== Storage.local) {
        Sinks.buffer(storage.openSink(path, false)).use { sink ->
            ChannelCopy.copyTo(this, sink, Long.MAX_VALUE)
        }
        return
    }
    // Local files are opened in "rw" mode and written straight through the file channel.
    RandomAccessFile(path.toFile(), "rw").use { file ->
        file.setLength(0)
        copyTo(file.channel, Long.MAX_VALUE)
    }
}
