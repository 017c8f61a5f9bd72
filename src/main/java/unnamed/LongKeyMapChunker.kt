package unnamed

/**
 * Room's chunked relation fetch (`recursiveFetchLongSparseArray`) over [LongKeyMap]: a key map too
 * large for one statement's 999 bind parameters is handed to [fetchBlock] in chunks of 999 keys.
 * A relation collection shares its value lists with the chunk; otherwise each chunk starts with
 * null values and the values it loaded are copied back into [map].
 */
object LongKeyMapChunker {
    private const val MAX_BIND_PARAMETER_CNT = 999

    @Suppress("UNCHECKED_CAST")
    fun <V> processInChunks(map: LongKeyMap<V>, isRelationCollection: Boolean, fetchBlock: (LongKeyMap<V>) -> kotlin.Unit) {
        val chunk = LongKeyMap<V>(MAX_BIND_PARAMETER_CNT)
        var count = 0
        for (index in 0 until map.size()) {
            chunk.put(map.keyAt(index), if (isRelationCollection) map.valueAt(index) else null as V)
            count++
            if (count == MAX_BIND_PARAMETER_CNT) {
                fetchBlock(chunk)
                if (!isRelationCollection) map.putAll(chunk)
                chunk.clear()
                count = 0
            }
        }
        if (count > 0) {
            fetchBlock(chunk)
            if (!isRelationCollection) map.putAll(chunk)
        }
    }
}
