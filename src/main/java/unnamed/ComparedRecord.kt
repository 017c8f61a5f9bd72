package unnamed

/**
 * A record compared field by field (kind, payload, offset, length, flags) by WorkRequestDelay's
 * equality policy: two records are equivalent when all five match.
 */
class ComparedRecord(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val offset: Int,
    @JvmField val length: Int,
    @JvmField val flags: Int,
)
