package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The outline of a themed illustration's bubble: a Compose [Shape] under the name the files use,
 * drawn by the corners it is made with.
 */
class IllustrationTint(corners: Shape) : Shape by corners

/**
 * The bubble outlines of [ParentWelcomeScreensKt.themedIllustration], by side and place in a run
 * of bubbles. Every corner is round; the corners on the bubble's own side (start or end) that face
 * a neighbouring bubble are the small ones: first has it below, middle above and below, last above,
 * and a single bubble has none.
 */
object IllustrationTints {
    private val round = 16.dp
    private val joined = 4.dp

    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart.
    @JvmField val startFirst = IllustrationTint(RoundedCornerShape(round, round, round, joined))
    @JvmField val startMiddle = IllustrationTint(RoundedCornerShape(joined, round, round, joined))
    @JvmField val startLast = IllustrationTint(RoundedCornerShape(joined, round, round, round))
    @JvmField val startSingle = IllustrationTint(RoundedCornerShape(round, round, round, round))
    @JvmField val endFirst = IllustrationTint(RoundedCornerShape(round, round, joined, round))
    @JvmField val endMiddle = IllustrationTint(RoundedCornerShape(round, joined, joined, round))
    @JvmField val endLast = IllustrationTint(RoundedCornerShape(round, joined, round, round))
    @JvmField val endSingle = IllustrationTint(RoundedCornerShape(round, round, round, round))
}
