package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * A border as the compiled screens hold it: its width in dp and its brush (ProfileSummaryCard's call
 * chip takes the default outlined border's width with the chip's container colour). Compose's
 * BorderStroke is final and its width a Dp value class, so this holds the two parts and hands out
 * the real BorderStroke where a composable takes one.
 */
class BorderSpec(@JvmField val width: Float, @JvmField val brush: Brush) {
    constructor(width: Float, brush: SolidBrush) : this(width, brush.brush)

    constructor(stroke: BorderStroke) : this(stroke.width.value, stroke.brush)

    fun toStroke(): BorderStroke = BorderStroke(width.dp, brush)
}
