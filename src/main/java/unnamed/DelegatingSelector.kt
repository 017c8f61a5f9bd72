/*
 * Wraps an optional player in a ComposeMediaHelper that is built once at construction, so
 * startDelegate can ask it to update its selection.
 */
package unnamed

import androidx.media3.common.Player as MetricMarker

class DelegatingSelector(
    private val delegate: MetricMarker?
) {
    private val delegateJob: ComposeMediaHelper?
    private val isBusy = androidx.compose.runtime.mutableStateOf(false)
    private val isReady = androidx.compose.runtime.mutableStateOf(true)

    init {
        val job = if (delegate != null) {
            val callback = SelectorCallback(18, this)
            ComposeMediaHelper(
                delegate,
                intArrayOf(5, 13),
                callback
            )
        } else {
            // With no player there is no helper, so startDelegate does nothing.
            null
        }
        delegateJob = job
    }

    suspend fun startDelegate() {
        delegateJob?.updateSelection()
    }
}
