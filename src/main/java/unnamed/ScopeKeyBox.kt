package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max

/**
 * The measure policy of the tab label layout (ComposeHelpers.LabeledContent, material3's
 * TabBaselineLayout with a text and no icon): the child with layout id "text" is measured with no
 * minimum height; the tab is as wide as the text and at least the small tab height tall, or the
 * text height plus the icon distance from the baseline when that is more, with the text centred
 * vertically. Java can't implement measure (its JVM name carries a value-class suffix), hence
 * Kotlin. kind is the call site's lambda kind; this policy is the only one (3).
 */
class ScopeKeyBox(private val kind: Int, private val text: Function2<*, *, *>?) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val textPlaceable = text?.let {
            measurables.first { it.layoutId == "text" }.measure(constraints.copy(minHeight = 0))
        }
        val tabWidth = textPlaceable?.width ?: 0
        val specHeight = ComposeHelpers.defaultElevation().dp.roundToPx()
        val tabHeight = max(specHeight, (textPlaceable?.height ?: 0) + IconDistanceFromBaseline.roundToPx())
        return layout(tabWidth, tabHeight) {
            if (textPlaceable != null) {
                ComposeHelpers.placeCentered(this, textPlaceable, tabHeight)
            }
        }
    }

    private companion object {
        /** Tab.kt's IconDistanceFromBaseline (what ComposeHelpers.defaultBackgroundColor returns packed). */
        val IconDistanceFromBaseline = 20.sp
    }
}
