package unnamed

/** A value together with its position (what an indexed iteration yields). */
class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean =
        other is IndexedItem && index == other.index && value == other.value

    override fun hashCode(): Int = 31 * index + (value?.hashCode() ?: 0)

    override fun toString(): String = "IndexedItem(index=$index, value=$value)"
}

/** Looks up the item at a position. */
interface IndexedLookup {
    fun get(i: Int): IndexedItem
}
