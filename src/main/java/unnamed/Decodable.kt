package unnamed

/** Makes the fresh state object kept for a registry. */
interface Decodable {
    fun createState(registry: CallRegistry): Any
}
