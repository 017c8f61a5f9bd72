package unnamed

/** Something whose contents can be dropped. */
interface Resettable {
    fun clear()
}
