package unnamed

/**
 * The element iterator of a [MutableSetWrapper] (PersistentIterator kind 2): a sequence builder
 * that walks the set's slots and yields each occupied one, storing its slot in [collector]'s state
 * first, so collector.remove() can drop the element last returned.
 */
class SlotScanCoroutine(
    private val mapSource: MutableSetWrapper,
    private val collector: PersistentIterator,
) {

    private var lastGroupIndex: Int = 0
    private var groupIndex: Int = 0
    private var groupSize: Int = 0
    private var slotInGroup: Int = 0
    private var controlWord: Long = 0

    /** The elements in slot order, read lazily as the iterator advances. */
    fun iterator(): Iterator<Any?> = kotlin.sequences.iterator { scan() }

    private suspend fun SequenceScope<Any?>.scan() {
        val bytes = mapSource.mutableSet.metadata
        // The final control word is never scanned. With fewer than two words there is no group to
        // scan, so the scan returns at once.
        lastGroupIndex = bytes.size - 2
        if (lastGroupIndex < 0) return

        groupIndex = 0
        while (groupIndex <= lastGroupIndex) {
            controlWord = bytes[groupIndex]
            // Groups made only of empty or deleted slots are skipped
            if (((controlWord.inv() shl 7) and controlWord and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last scanned group covers only 7 slots. Every earlier group covers 8.
                groupSize = if (groupIndex == lastGroupIndex) 7 else 8
                slotInGroup = 0
                while (slotInGroup < groupSize) {
                    // The low byte holds this slot's control byte. A value below 128 (high bit
                    // clear) marks an occupied slot.
                    if ((0xFFL and controlWord) < 128L) {
                        // Each group spans 8 slots, e.g. group 2, slot 3 gives element index 19.
                        val index = (groupIndex shl 3) + slotInGroup
                        collector.state = index
                        val element = mapSource.mutableSet.elements[index]
                        yield(element)
                    }
                    // Shifting by 8 brings the next slot's control byte into the low byte.
                    controlWord = controlWord shr 8
                    slotInGroup++
                }
                if (groupSize != 8) return
            }
            groupIndex++
        }
    }
}
