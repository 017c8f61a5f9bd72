package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Waits for a composition view to be attached (kind 1: PlatformBridge's lifecycle binding); then
 * binds the view to its tree's lifecycle, keeps that binding's release in the holder and stops
 * listening.
 */
class AttachListener(
    @JvmField val view: AbstractComposeView,
    @JvmField val holder: DisposeHolder,
    @JvmField val kind: Int,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        val owner = ViewTreeOwners.findLifecycleOwner(view)
            ?: throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
        holder.onDispose = LifecycleStreams.of(view, owner.lifecycle)
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Only the first attach matters; detaching before it leaves the listener waiting.
    }
}
