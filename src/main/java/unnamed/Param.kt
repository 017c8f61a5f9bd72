package unnamed

/** Names of the query parameters the web services take. */
object Param {
    /** The text searched for. */
    const val QUERY = "query"
}
