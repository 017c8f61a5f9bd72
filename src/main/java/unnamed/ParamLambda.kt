package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment callbacks of the wrap-content modifiers (Modifier3), as Compose's WrapContentElement builds them: given
 * the free space around the content, kind 25 places it by a horizontal alignment, 26 by a vertical one and 27 by a
 * two-dimensional one, and each returns the content's offset in that space.
 */
class ParamLambda(private val kind: Int, private val align: Any) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(size: IntSize, layoutDirection: LayoutDirection): IntOffset = when (kind) {
        25 -> IntOffset((align as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
        26 -> IntOffset(0, (align as Alignment.Vertical).align(0, size.height))
        27 -> (align as Alignment).align(IntSize.Zero, size, layoutDirection)
        else -> throw IllegalStateException("ParamLambda kind $kind")
    }
}
