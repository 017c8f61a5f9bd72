package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.messenger.core.util.dp
import app.messenger.core.util.dpToPx
import kotlin.math.ceil
import kotlin.math.sqrt

/** The video call screen's tile layout (PeerRepository.beginTilesTransition). */
object TransitionHelper {
    /**
     * Lays [views] (the peers' tiles, then the local camera's view, all children of one
     * ConstraintLayout with their constraints cleared) out as a grid filling their parent, in
     * order, row by row, and animates them there: as many columns as the square root of the count
     * rounded up, each cell the same share of the width and height, with a 2dp gap. Four views
     * make two rows of two; three make a row of two over a row with one cell.
     */
    @JvmStatic
    fun begin(context: Context, views: List<View>) {
        if (views.isEmpty()) {
            return
        }
        val parent = views[0].parent as ViewGroup? ?: return
        TransitionManager.beginDelayedTransition(parent, AutoTransition())
        val columns = ceil(sqrt(views.size.toDouble())).toInt()
        val rows = (views.size + columns - 1) / columns
        val gap = context.dpToPx(2.dp)
        views.forEachIndexed { index, view ->
            val column = index % columns
            val row = index / columns
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = 0
            params.height = 0
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            params.matchConstraintPercentWidth = 1f / columns
            params.matchConstraintPercentHeight = 1f / rows
            // A bias of column / (columns - 1) puts a cell of 1 / columns of the width at its column.
            params.horizontalBias = if (columns > 1) column.toFloat() / (columns - 1) else 0.5f
            params.verticalBias = if (rows > 1) row.toFloat() / (rows - 1) else 0.5f
            params.setMargins(gap, gap, gap, gap)
            view.layoutParams = params
        }
    }
}
