/*
 * Feeds pointer movement into x and y velocity trackers and dispatches the merged movement.
 * hasVisibleStroke turns the first change's history points and scroll delta into sign-flipped
 * CallItems and queues them on an unbounded channel. emitPoints then adds the given stroke and the
 * merged queued points to the trackers, dispatches their merge under runExclusive, and reports the
 * computed release velocity through onStrokeEnd.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class StrokeProcessor(
    decay: DecaySpec,
    pointConverter: PointConverter,
    density: Density
) : GestureProcessor(decay, pointConverter, density) {

    lateinit var session: StrokeSession

    private val pointChannel = Channel<CallItem>(Channel.UNLIMITED)

    override suspend fun emitPoints(decay: DecaySpec, stroke: CallItem) {
        var merged = stroke
        val searchPoint = stroke.time

        // position packs two floats, with x in the high 32 bits and y in the low 32 bits, each
        // rebuilt from its raw bits.
        val x1 = Float.fromBits((stroke.position ushr 32).toInt())
        velocity.x.addPoint(x1, searchPoint)

        val y1 = Float.fromBits((stroke.position and 0xffffffffL).toInt())
        velocity.y.addPoint(y1, searchPoint)

        // Empties the queue filled by hasVisibleStroke; only the single merged item's time and
        // position go into the trackers, or nothing if the queue was empty.
        val lastPoint: CallItem? = combineAll(pointChannel)

        if (lastPoint != null) {
            val searchPoint1 = lastPoint.time

            val x2 = Float.fromBits((lastPoint.position ushr 32).toInt())
            velocity.x.addPoint(x2, searchPoint1)

            val y2 = Float.fromBits((lastPoint.position and 0xffffffffL).toInt())
            velocity.y.addPoint(y2, searchPoint1)

            merged = merged.merge(lastPoint)
        }

        runExclusive {
            dispatch(decay, merged)
        }

        val releaseVelocity = packVelocity(
            velocity.x.compute(Float.MAX_VALUE),
            velocity.y.compute(Float.MAX_VALUE)
        )
        onStrokeEnd(StrokeEnd(releaseVelocity))
    }

    override fun hasVisibleStroke(state: CallList): Boolean {
        val firstStroke = state.changes.firstOrNull()
        var sent: Boolean
        if (firstStroke != null) {
            val history = firstStroke.history
            sent = false
            for (index in history.indices) {
                val point = history[index]
                // XOR with SIGN_BITS flips the sign of both packed floats, so a delta of (3, -2)
                // becomes (-3, 2).
                val delta = point.position xor SIGN_BITS
                if (decay.lengthOf(decay.project(delta)) != 0f) {
                    // Deltas whose projection has zero length are skipped; once any trySend
                    // succeeds, sent stays true.
                    sent = !pointChannel.trySend(CallItem(delta, point.uptime, false)).isFailure || sent
                }
            }
            val delta = firstStroke.scrollDelta xor SIGN_BITS
            // Type 12 forces the scroll delta onto the queue even when its projection has zero
            // length, and the item carries that flag.
            val isScroll = state.type == 12
            if (decay.lengthOf(decay.project(delta)) != 0f || isScroll) {
                sent = !pointChannel.trySend(CallItem(delta, firstStroke.uptime, isScroll)).isFailure || sent
            }
        } else {
            sent = false
        }
        // With no changes nothing is queued, so the result then depends only on alwaysConsume.
        return sent || alwaysConsume
    }

    companion object {
        // Flips the sign bit of both floats packed into one Long.
        private const val SIGN_BITS = Long.MIN_VALUE or 0x80000000L

        // Drains the points queued so far and merges them into one.
        @JvmStatic
        fun combineAll(channel: Channel<CallItem>): CallItem? {
            // tryReceive never suspends, so the iterator yields items until the channel is
            // momentarily empty.
            val receiveNext = { channel.tryReceive().getOrNull() }
            var acc: CallItem? = null
            val iterator = iterator {
                while (true) {
                    yield(receiveNext() ?: break)
                }
            }
            while (iterator.hasNext()) {
                var n = iterator.next()
                // Folds left, keeping earlier items as the receiver of merge; the result is null
                // when nothing was queued.
                if (acc != null) {
                    n = acc.merge(n)
                }
                acc = n
            }
            return acc
        }
    }
}
