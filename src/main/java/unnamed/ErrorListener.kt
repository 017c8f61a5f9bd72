package unnamed

/** Told of the exception a failed task ended with. */
interface ErrorListener {
    fun onError(e: Exception)
}
