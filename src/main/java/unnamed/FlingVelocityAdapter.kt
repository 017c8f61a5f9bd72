/*
 * Hands vertical fling and scroll leftovers from nested scrolling to decayModel. Velocities and
 * offsets travel as Longs, with x in the high 32 bits and y in the low 32 bits as raw Float bits.
 * Each handler reads only y and answers with x set to 0 or copied. Both scroll handlers act only
 * for source 1: they move the decay to its next value and report the difference from the current
 * offset as consumed. The fling handlers run animateDecay; flingDecay does so only for a negative
 * velocity while the offset is above the upper bound.
 */
package unnamed

/**
 * Nested-scroll handler that feeds vertical scroll and fling into [decayModel].
 */
class FlingVelocityAdapter(
    private val decayModel: AnchorSet,
    private val scrollState: DrawerOffsetAdjuster,
) : NestedScrollHandler {

    override suspend fun flingSuspend(
        availableVelocity: VelocityValue,
        flingState: VelocityValue
    ): VelocityValue {
        val velocityY = flingState.toFloat()
        val result = decayModel.animateDecay(scrollState, velocityY)
        val consumedVelocity = (result as Number).toFloat()
        val suspendResult = consumedVelocity
        // Keeps the incoming x and reports the decay's result as the consumed y.
        val packed = packFloats(availableVelocity.x, suspendResult)
        return VelocityValue(packed)
    }

    override fun scrollFling(
        consumed: Long,
        source: Int,
        available: Long
    ): Long {
        // The low 32 bits hold y; for example, available 0x40000000 reads as 2.0f.
        val velocityValue = Float.fromBits((0xffffffffL and available).toInt())
        if (source == 1 && velocityValue != 0.0f) {
            val decay = decayModel.decay
            val nextValue = decay.nextValue(velocityValue)
            val delta = nextValue - decay.offset()
            AnchorTypes.update(decay.state as TargetState, nextValue)
            return toPackedOffset(delta)
        }
        return 0L
    }

    override fun scrollPostFling(
        source: Int,
        available: Long
    ): Long {
        val velocityValue = Float.fromBits((available and 0xffffffffL).toInt())
        // Unlike scrollFling, only a negative y is taken here.
        if (velocityValue < 0.0f && source == 1) {
            val decay = decayModel.decay
            val nextValue = decay.nextValue(velocityValue)
            val delta = nextValue - decay.offset()
            AnchorTypes.update(decay.state as TargetState, nextValue)
            return toPackedOffset(delta)
        }
        return 0L
    }

    // Packs x = 0 in the high 32 bits and the given y in the low 32 bits
    private fun toPackedOffset(f: Float): Long {
        val l = 0.0f.toRawBits().toLong()
        // The mask stops a negative float's sign bit from spreading into the x half. For example,
        // 1.0f (bits 0x3F800000) packs to 0x000000003F800000.
        return (f.toRawBits().toLong() and 0xFFFFFFFFL) or (l shl 32)
    }

    override suspend fun flingDecay(flingState: VelocityValue): VelocityValue {
        val decay = decayModel.decay
        val velocityY = flingState.toFloat()
        val offset = decay.offset()
        val upperBound = decay.bounds().upper()
        val shouldSettle = velocityY < 0.0f && offset > upperBound
        if (shouldSettle) {
            decayModel.animateDecay(scrollState, velocityY)
            // Returning the whole velocity marks it all as consumed; the zero value below consumes
            // nothing.
            return flingState
        }
        return VelocityValue(0L)
    }
}
