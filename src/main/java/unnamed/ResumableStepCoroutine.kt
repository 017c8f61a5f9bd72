package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

// Coroutine body that runs one move on an AnchorSet; the variant picks which move.
@OptIn(ExperimentalMaterial3Api::class)
class ResumableStepCoroutine(
    private val anchors: SheetState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    // The Java callers pass a completion as a suspend lambda's constructor takes one; this body is
    // started by the launcher with its own continuation, so the completion is not kept.
    constructor(anchors: SheetState, completion: Continuation<*>?, variant: Int) : this(anchors, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0, 5 and 9 call stepOne; 1, 6, 8 and any value above 9 call stepBack; 3 and 7
        // call stepAhead. An unknown variant never throws, it falls to stepBack.
        when (this.variant) {
            0 -> {
                this.anchors.partialExpand()
            }
            1 -> {
                this.anchors.hide()
            }
            2 -> {
                // Only moves when the target anchor is accepted.
                this.anchors.expand()
            }
            3 -> {
                this.anchors.show()
            }
            4 -> {
                // Same as variant 2: when confirmChange rejects Expanded, no step runs and the
                // call returns without moving.
                this.anchors.expand()
            }
            5 -> {
                this.anchors.partialExpand()
            }
            6 -> {
                this.anchors.hide()
            }
            7 -> {
                this.anchors.show()
            }
            8 -> {
                this.anchors.hide()
            }
            9 -> {
                this.anchors.partialExpand()
            }
            else -> {
                this.anchors.hide()
            }
        }
    }
}
