package unnamed

import androidx.compose.ui.ExperimentalIndirectPointerApi
import androidx.compose.ui.input.indirect.IndirectPointerInputChange

/**
 * A change of an indirect pointer (Compose's IndirectPointerInputChange) as the Java gesture code
 * reads it. Its positions are Offset value classes whose getters Java cannot call
 * (getPosition-F1C5BW0), so they are handed on packed in a long (x in the high 32 bits, y in the
 * low ones, as Offset packs them).
 */
@OptIn(ExperimentalIndirectPointerApi::class)
class SpanValue(@JvmField val change: IndirectPointerInputChange) {
    /** Was pressed before this change. */
    fun hasStartEdge(): Boolean = change.previousPressed

    /** Is pressed after this change. */
    fun hasEndEdge(): Boolean = change.pressed

    /** The position after this change, packed. */
    fun packedPosition(): Long = change.position.packedValue

    /** The position before this change, packed. */
    fun packedValue(): Long = change.previousPosition.packedValue

    /** The change has been consumed by another handler. */
    fun isUnbounded(): Boolean = change.isConsumed
}
