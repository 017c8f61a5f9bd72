/*
 * Drives a composition's frame loop and clears its bookkeeping lists. invoke allocates the lists
 * once, then loops: it waits for the owner's lock and for work. When the owner has frame work, it
 * runs a FrameCallback holding those lists on the next frame, calls afterFrame, zeroes the pending
 * counter and posts a frame event. clearAll abandons and discards recorded entries under the lock,
 * and reset moves the owner's pending entries into a caller's list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ResetCoroutine(
    val owner: Composition
) : suspend (CoroutineScope, ChoreographerFrameClock) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, frameClock: ChoreographerFrameClock) {
        val removed = ArrayList<Any?>()
        val released = ArrayList<Any?>()
        val remembered = ArrayList<Any?>()
        val slots = ListFlow()
        val effects = ListFlow()
        val derived = ListFlow()
        // Wraps derived as a Set for the frame callback, which receives both.
        val derivedView: Set<Any?> = TrackingSet(derived)
        val lifecycle = ListFlow()

        // Empty block: only waits until the lock is free.
        synchronized(owner.lock) {}
        owner.awaitWork()
        // The loop has no exit; it ends only through an exception, such as cancellation while
        // suspended.
        while (true) {
            if (owner.hasFrameWork()) {
                frameClock.withFrame(
                    FrameCallback(owner, derived, lifecycle, removed, released, slots, remembered, effects, derivedView)
                )
                owner.afterFrame()
                // After each frame the pending counter goes back to zero and a FrameEvent is
                // posted.
                val stats = owner.frameStats
                (stats.pendingCount as FrameCounter).set(0)
                (stats.events as EventQueue).post(FrameEvent(20))
            }
            synchronized(owner.lock) {}
            owner.awaitWork()
        }
    }

    companion object {

        @JvmStatic
        fun clearAll(
            owner: Composition,
            removed: MutableList<Any?>,
            released: MutableList<Any?>,
            remembered: MutableList<Any?>,
            slots: ListFlow,
            effects: ListFlow,
            derived: ListFlow,
            lifecycle: ListFlow
        ) {
            val composition = owner
            // All clearing happens under the owner's lock, so no other holder of that lock sees
            // the lists half cleared.
            synchronized(composition.lock) {
                removed.clear()
                released.clear()

                // Remembered, slot and lifecycle entries are each abandoned before being
                // discarded; effects are only finished, and derived is cleared without visiting
                // its elements.
                val sizeItems = remembered.size
                for (i in 0 until sizeItems) {
                    val instance = remembered[i] as CompositionEntry
                    instance.abandon()
                    composition.discard(instance)
                }

                remembered.clear()
                forEachElement(slots) { element ->
                    val instance = element as CompositionEntry
                    instance.abandon()
                    composition.discard(instance)
                }
                slots.clear()
                forEachElement(effects) { element ->
                    (element as CompositionEntry).finish()
                }
                effects.clear()
                derived.clear()
                forEachElement(lifecycle) { element ->
                    val instance = element as CompositionEntry
                    instance.abandon()
                    composition.discard(instance)
                }
                lifecycle.clear()
            }
        }

        @JvmStatic
        fun reset(remembered: MutableList<Any?>, owner: Composition) {
            val result = remembered
            val composition = owner
            // Any previous contents of the target list are dropped before the copy.
            result.clear()

            synchronized(composition.lock) {
                // Copying and clearing under one lock hands each pending entry over exactly once;
                // an element that is not a DispatchEntry throws ClassCastException.
                for (i in 0 until composition.pendingEntries.size) {
                    result.add(composition.pendingEntries[i] as DispatchEntry)
                }
                composition.pendingEntries.clear()
            }
        }

        // Walks the control bytes of the set's table, eight per word, and visits each full slot.
        private inline fun forEachElement(set: ListFlow, action: (Any?) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // The final metadata word is never visited; with fewer than two words, lastIndex is
            // negative and nothing is walked.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = metadata[i]
                    // The masked result equals the mask only when every byte has its high bit set
                    // and its low bit clear, and such words are skipped; any byte below 128 makes
                    // the word walked.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every word before the last and 7 for the last: at i ==
                        // lastIndex, (0).inv() is -1, and ushr 31 gives 1.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                // Slot index is the word index times 8 plus the byte position; for
                                // example, i = 2 and j = 3 give 19.
                                action(elements[(i shl 3) + j])
                            }
                            // Shifting right by 8 brings the next control byte into the low byte
                            // for the next check.
                            word = word shr 8
                        }
                        // Only the last word has a count of 7, so the walk stops there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
    }
}
