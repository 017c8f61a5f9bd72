package unnamed

/** A holder of extra values, set as a map and read back as one. */
interface Hashable {
    fun setValues(map: Map<*, *>)

    fun getExtras(): Map<*, *>?
}
