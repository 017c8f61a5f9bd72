package unnamed

import kotlin.Unit

/** Runs a fling inside a drag and stores the velocity that is left over. */
internal fun flingDragBlock(
	leftoverVelocity: FloatHolder,
	flingHandler: FlingHandler,
	dragTarget: DragTarget,
	velocity: Float,
): suspend DragContext.(AnchorSet) -> Unit = {
	val scrollScope = FlingScrollScope(dragTarget, this)
	leftoverVelocity.value = flingHandler.performFling(scrollScope, velocity)
}
