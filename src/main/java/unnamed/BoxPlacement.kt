package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A box child's placement for Java callers, with sizes and offsets packed into longs (x or width
 * in the high 32 bits, y or height in the low 32 bits): Alignment.align and PlacementScope.place
 * take Compose's value classes, which Java cannot pass.
 */
object BoxPlacement {
    /** The offset of a child of packed size [size] in a space of packed size [space], packed. */
    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            layoutDirection,
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }

    /** Places [placeable] at the packed [offset], as PlacementScope.place does (no z-index). */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) {
            placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt()))
        }
    }
}
