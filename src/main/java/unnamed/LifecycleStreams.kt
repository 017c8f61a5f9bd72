package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.Unit

/**
 * Ties a composition view to a lifecycle (Compose's DisposeOnViewTreeLifecycleDestroyed): the
 * view's composition is disposed when the lifecycle is destroyed. The returned action stops
 * watching the lifecycle.
 */
object LifecycleStreams {
    @JvmStatic
    fun of(view: AbstractComposeView, lifecycle: Lifecycle): () -> Unit {
        check(lifecycle.currentState > Lifecycle.State.DESTROYED) {
            "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: $lifecycle is already destroyed"
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.disposeComposition()
            }
        }
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}
