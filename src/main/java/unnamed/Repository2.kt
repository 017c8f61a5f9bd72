/*
 * A Compose modifier node that reacts to pointer events and tracks one open interaction. On the
 * Main pass, event kinds 4 and 5 each launch a ServiceTaskCoroutine in the node's scope, with the
 * flags 0 and 1. emitStart and emitEnd send a start marker and its matching ExitMarker through
 * scope. pendingJob holds the open marker, so a second start is ignored until it ends. Detach,
 * cancel, reset and release close it without suspending.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class Repository2 : Modifier.Node(), PointerInputHandler {

    /**
     * This must be set before any emit, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var scope: ChannelHolder
    var pendingJob: EmptyMarkerImpl? = null

    override fun onKeyEvent(
        event: CallList,
        pass: Dispatchers2,
        size: Long
    ) {
        if (pass != Dispatchers2.Main) return
        when (event.kind) {
            4 -> CoroutineLauncher.launch(nodeCoroutineScope(), null, null, ServiceTaskCoroutine(this, null, 0), 3)
            5 -> CoroutineLauncher.launch(nodeCoroutineScope(), null, null, ServiceTaskCoroutine(this, null, 1), 3)
        }
    }
    override fun onDetach() = endPending()
    override fun onCancelPointerInput() = endPending()
    override fun onReset() = endPending()
    override fun onInputConfigurationChanged() {}
    override fun onRelease() = endPending()

    suspend fun emitStart() {
        if (pendingJob == null) {
            val interaction = EmptyMarkerImpl()
            scope.emit(interaction)
            pendingJob = interaction
        }
    }

    suspend fun emitEnd() {
        pendingJob?.let {
            scope.emit(ExitMarker(it))
            pendingJob = null
        }
    }

    /**
     * pendingJob is cleared whatever tryEmit returns, so an ExitMarker that is not accepted is not
     * sent again.
     */
    fun endPending() {
        pendingJob?.let {
            scope.tryEmit(ExitMarker(it))
            pendingJob = null
        }
    }

    override fun pointerBounds(): Long {
        return PointerBounds.DEFAULT
    }

    override fun autoInvalidate(): Boolean {
        return false
    }
}
