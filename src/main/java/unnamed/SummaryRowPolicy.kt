package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Places the three parts of a chat list row's text block (ProfileSummaryCard) by their layout ids:
 * "title" (title and date) on top, "summary" (the last message's text or sticker) under it, and
 * "badges" (the call chip, the unread badge and the muted icon, drawn at the box's end) over the
 * summary's line, as wide as the row. The summary is narrowed by the badges' own width so that the
 * two never overlap. A child without one of these ids is not placed.
 */
object SummaryRowPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val title = measurables.firstOrNull { it.layoutId == "title" }
        val summary = measurables.firstOrNull { it.layoutId == "summary" }
        val badges = measurables.firstOrNull { it.layoutId == "badges" }
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val titlePlaceable = title?.measure(loose)
        // Without a bounded width the row is as wide as its widest part.
        val badgesWidth = badges?.maxIntrinsicWidth(Constraints.Infinity) ?: 0
        val summaryMax = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - badgesWidth).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val summaryPlaceable = summary?.measure(loose.copy(maxWidth = summaryMax))
        val titleHeight = titlePlaceable?.height ?: 0
        val summaryHeight = summaryPlaceable?.height ?: 0
        val width = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            maxOf(titlePlaceable?.width ?: 0, (summaryPlaceable?.width ?: 0) + badgesWidth)
        }
        val badgesPlaceable = badges?.measure(Constraints(width, width, summaryHeight, Constraints.Infinity))
        val lineHeight = maxOf(summaryHeight, badgesPlaceable?.height ?: 0)
        val height = (titleHeight + lineHeight).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height) {
            titlePlaceable?.placeRelative(0, 0)
            summaryPlaceable?.placeRelative(0, titleHeight + (lineHeight - summaryHeight) / 2)
            badgesPlaceable?.placeRelative(0, titleHeight)
        }
    }
}
