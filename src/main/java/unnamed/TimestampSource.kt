package unnamed

/** Gives the current time in milliseconds. */
interface TimestampSource {
    fun getTimeMillis(): Long
}
