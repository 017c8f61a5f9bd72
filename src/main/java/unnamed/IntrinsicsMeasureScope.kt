package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit

/**
 * Compose's IntrinsicsMeasureScope (internal to compose-ui): an intrinsic measure scope used as
 * the measure scope of a layout's measure run when only its intrinsic size is wanted. layout()
 * reports the size and places nothing.
 */
class IntrinsicsMeasureScope(
    scope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection,
) : MeasureScope, IntrinsicMeasureScope by scope {
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: (RulerScope.() -> Unit)?,
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult {
        val w = if (width < 0) 0 else width
        val h = if (height < 0) 0 else height
        val lines = alignmentLines
        val rulerBlock = rulers
        check(w and -0x1000000 == 0 && h and -0x1000000 == 0) { "Size($w x $h) is out of range. Each dimension must be between 0 and 16777215." }
        return object : MeasureResult {
            override val width: Int
                get() = w

            override val height: Int
                get() = h

            override val alignmentLines: Map<AlignmentLine, Int>
                get() = lines

            override val rulers: (RulerScope.() -> Unit)?
                get() = rulerBlock

            override fun placeChildren() {
                // Intrinsic measurement only wants the size: the children are not placed.
                return
            }
        }
    }
}
