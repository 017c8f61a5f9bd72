/*
 * On invoke, passes data from offset 0 for length bytes to copyChunk.
 */
package unnamed

class ByteChunkWriter(
    private val source: SuspendFlowSink,
    private val data: ByteArray,
    private val length: Int
) {
    suspend operator fun invoke() {
        source.copyChunk(data, 0, length)
    }
}
