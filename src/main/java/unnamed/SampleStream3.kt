package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Compose's LayoutModifierNode under the names the Java layout nodes implement: seekTo measures
 * (with the constraints packed in a long, as Java holds them; Compose's measure hands on to it),
 * and readData, skipData, readMarker and readAlternate report the max intrinsic width, max
 * intrinsic height, min intrinsic height and min intrinsic width. Every Java node answers those
 * with LayoutModifierNode's own intrinsics (LayoutUtils.readData and the like), so Compose's
 * intrinsic members keep their defaults.
 */
interface SampleStream3 : LayoutModifierNode {

    fun seekTo(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    fun readData(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int

    fun skipData(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int

    fun readMarker(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int

    fun readAlternate(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        seekTo(
            this,
            measurable,
            ConstraintsPacking.pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight),
        )

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        readData(this, measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        skipData(this, measurable, width)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        readMarker(this, measurable, width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        readAlternate(this, measurable, height)
}
