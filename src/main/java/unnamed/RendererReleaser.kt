package unnamed

import org.webrtc.SurfaceViewRenderer

class RendererReleaser(
    val view: SurfaceViewRenderer,
) {
    var target: RendererBinding? = null

    /**
     * Binding the same target again does nothing. Otherwise the previous binding is detached
     * before the new one is attached, so the view is never bound to two at once.
     */
    suspend fun setTarget(owner: LifecycleRegistry, binding: RendererBinding) {
        if (binding == target) return
        target?.detach(view)
        target = binding
        binding.attach(owner, view)
    }

    suspend fun detachTarget() {
        val current = target ?: return
        current.detach(view)
        target = null
    }

    fun release() {
        // Priority 5 is the log level checked before the message is built.
        if (view.parent != null && AppLog.isLoggable(5, "VoIP+UI")) {
            AppLog.log(5, "VoIP+UI", "releasing surface still attached to a parent view: " + view.parent, null)
        }
        // The renderer posts its GL teardown to the front of its EGL thread's queue, waits for it,
        // and then releases the pending frame.
        view.release()
    }
}

