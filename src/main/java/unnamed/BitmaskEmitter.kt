package unnamed

suspend fun SequenceScope<Long>.emit(
    item: BitmaskSource
) {

    // ➜ explicitly listed values first
    item.values?.forEach { value ->
        yield(value)
    }

    // Bit i of highBits yields offset + i, lowest bit first; a zero mask is skipped entirely.
    if (item.highBits != 0L) {
        for (i in 0 until 64) {
            if ((item.highBits and (1L shl i)) != 0L) {
                yield(item.offset + i)
            }
        }
    }

    // ➜ then the bits of lowBits, placed after the first 64 values
    if (item.lowBits != 0L) {
        for (i in 0 until 64) {
            if (((1L shl i) and item.lowBits) != 0L) {
                // For example, with offset 10, bit 3 of lowBits yields 77.
                yield(item.offset + i + 64L)
            }
        }
    }
}
