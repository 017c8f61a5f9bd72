package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Coroutine body that runs one move on an AnchorSet; the variant picks which move.
class ResumableStepCoroutine(
    private val anchors: AnchorSet,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0, 5 and 9 call stepOne; 1, 6, 8 and any value above 9 call stepBack; 3 and 7
        // call stepAhead. An unknown variant never throws, it falls to stepBack.
        when (this.variant) {
            0 -> {
                this.anchors.stepOne()
            }
            1 -> {
                this.anchors.stepBack()
            }
            2 -> {
                // Only moves when the target anchor is accepted.
                if (this.anchors.confirmChange(SheetAnchor.Expanded)) {
                    this.anchors.stepTwo(SheetAnchor.Expanded, this.anchors.transitionSpec)
                }
            }
            3 -> {
                this.anchors.stepAhead()
            }
            4 -> {
                // Same as variant 2: when confirmChange rejects Expanded, no step runs and the
                // call returns without moving.
                if (this.anchors.confirmChange(SheetAnchor.Expanded)) {
                    this.anchors.stepTwo(SheetAnchor.Expanded, this.anchors.transitionSpec)
                }
            }
            5 -> {
                this.anchors.stepOne()
            }
            6 -> {
                this.anchors.stepBack()
            }
            7 -> {
                this.anchors.stepAhead()
            }
            8 -> {
                this.anchors.stepBack()
            }
            9 -> {
                this.anchors.stepOne()
            }
            else -> {
                this.anchors.stepBack()
            }
        }
    }
}
