package unnamed

/**
 * Builds URL parameters from plain names and values, keeping them URL-encoded underneath
 * (Ktor's decoded view over a URL's encoded parameters).
 */
interface EncodedValuesBuilder {
    /** The decoded parameter names. */
    fun getKeys(): Set<String>

    /** Appends every value under the name, both encoded. */
    fun setStringList(s: String, iterable: Iterable<String>)
}
