package unnamed

/** A clock that always reads the time it was made with, in milliseconds. */
class FixedClock(@JvmField val timeMillis: Long) : TimestampSource {
    override fun getTimeMillis(): Long = timeMillis
}
