/*
 * A slider layout node that keeps a fling source in collectedFlow. When no source is supplied, one
 * is built from the node's density, and it is rebuilt when layout starts or the density changes.
 * Dragging and fling scaling both go through the shared runner, and pointer end events launch a
 * task only while attached.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ResizableSliderFragment(
    canDrag: DragFilter,
    enabled: Boolean,
    interactionSource: InteractionTracker,
    orientation: SliderOrientation
) : BaseLayoutNode(canDrag, enabled, interactionSource, orientation) {
    /**
     * Must be assigned before updateSource, collectContent, computeScale or handleTarget run, or
     * the lateinit access throws.
     */
    lateinit var runner: TaskRunner
    var sourceFlow: StateSource? = null
    var collectedFlow: StateSource? = null
    var lastDensity: ScreenDensity? = null

    override fun onLayoutStarted() {
        updateSource(sourceFlow)
    }

    // Rebuilds the default source when the density of the layout node has changed.
    override fun onDensityChanged() {
        observeReads()
        if (isAttached) {
            val r0 = NodeLookup.requireLayoutNode(this).density
            val r1: ScreenDensity? = lastDensity
            // The source is rebuilt only when no density was recorded or the new one differs; an
            // equal density leaves it untouched.
            if (r1 == null || !r1.equals(r0)) {
                lastDensity = r0
                updateSource(sourceFlow)
            }
        }
    }

    override suspend fun collectContent(block: DragAction) {
        TaskRunner.drag(runner, ContentCollector(block, this, null))
    }

    override fun onFrameTime(time: Long) {
    }

    override fun handlePointer(event: DragEndEvent) {
        if (!isAttached) {
            return
        }
        Launcher.launch(coroutineScope(), null, null, NodeTask(this, event, null, 4), 3)
    }

    override fun handleTarget(): Boolean {
        // True once the runner's target flag holds a non-null value.
        return (runner.target as MutableFlag).getValue() != null
    }

    suspend fun computeScale(f: Float): Float {
        // The holder starts at f, so f is returned unless the fling block writes a new value.
        val scalarValue = ScalarValue()
        scalarValue.value = f
        TaskRunner.drag(runner, FlingBlock(this, scalarValue, f, null))
        return scalarValue.value
    }

    fun isRtlHorizontal(): Boolean =
        NodeLookup.requireLayoutNode(this).layoutDirection == Direction.Rtl && orientation == SliderOrientation.Horizontal

    // Without a given source, builds a default one from the current density.
    fun updateSource(fh: StateSource?) {
        var fh = fh
        if (fh == null) {
            val animationSpec = FlingDefaults.animationSpec
            val decaySpec = FlingDefaults.decaySpec
            val density = NodeLookup.requireLayoutNode(this).density
            // The density is recorded so onDensityChanged can detect a later change.
            lastDensity = density
            val densityLambda = DensityLambda(1, density)
            val flingTask = FlingTask(runner, decaySpec, 5, densityLambda)
            fh = SpringAnimator(flingTask, MotionDefaults.standard, animationSpec)
        }
        collectedFlow = fh
    }
}
