package unnamed

class FallbackFraction(
    val primary: ConfigSource,
    val fallback: ConfigSource,
) {
    suspend fun runBoth() {
        primary.resolve()
        fallback.resolve()
    }

    // First value within [0, 1] from the primary, then the fallback source; 1.0 otherwise
    fun getValidFraction(): Double {
        // Each source is checked on its own, so an out-of-range primary value falls through to the
        // fallback instead of winning.
        return primary.getDuration()
            ?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?: fallback.getDuration()
                ?.toDouble()
                ?.takeIf { it in 0.0..1.0 }
            ?: 1.0
    }
}
