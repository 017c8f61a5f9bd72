package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.Unit

/**
 * Compose's DefaultIntrinsicMeasurable (internal or private to compose-ui): a child standing in
 * for an intrinsic measurement. Measuring it asks the child for its min or max intrinsic size on
 * one axis and takes the other axis from the constraints. kind tells which of Compose's three
 * copies it stands for: 0 a measure policy's defaults, 1 a layout modifier node's, 2 a layout
 * modifier's.
 */
class DefaultIntrinsicMeasurable(
    val measurable: IntrinsicMeasurable,
    private val minMax: IntrinsicMinMax,
    private val widthHeight: IntrinsicWidthHeight,
    val kind: Int,
) : Measurable {
    override val parentData: Any?
        get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        if (widthHeight == IntrinsicWidthHeight.Width) {
            val width =
                if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicWidth(constraints.maxHeight)
                else measurable.minIntrinsicWidth(constraints.maxHeight)
            // The other axis can't be infinite here, so an unbounded one takes the largest
            // dimension a placeable may have.
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else LARGE_DIMENSION
            return FixedSizePlaceable(width, height)
        }
        val height =
            if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicHeight(constraints.maxWidth)
            else measurable.minIntrinsicHeight(constraints.maxWidth)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else LARGE_DIMENSION
        return FixedSizePlaceable(width, height)
    }

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    /** The measured stand-in: only its size is read, it has no alignment lines. */
    private class FixedSizePlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            // An intrinsic stand-in is only measured, never placed: nothing is drawn for it.
            return
        }
    }

    private companion object {
        /** Largest size an intrinsic stand-in takes on an unbounded axis (Compose's LargeDimension). */
        const val LARGE_DIMENSION = (1 shl 15) - 1
    }
}
