package unnamed

import android.os.Handler
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.EglThread
import org.webrtc.SurfaceViewRenderer
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import java.util.concurrent.CountDownLatch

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
        val renderer: EglRenderer = view.p0
        renderer.c("Releasing.")

        val latch = CountDownLatch(1)
        // The lock on Z makes the check and the clear of n0 atomic, so only one caller posts the
        // teardown; a later call returns early.
        synchronized(renderer.Z) {
            val eglThread: EglThread? = renderer.n0
            if (eglThread == null) {
                renderer.c("Already released")
                // leaves release() entirely, the frame cleanup below is skipped
                return
            }
            eglThread.b.removeCallbacks(renderer.L0)
            renderer.n0.c(renderer.o0)
            // The callback that counts down the latch goes to the front of the queue, so it runs
            // before the connection teardown and before the looper quits.
            renderer.n0.b.postAtFrontOfQueue(DispatchRunnable3(9, renderer, latch))
            val thread: EglThread = renderer.n0
            val handler: Handler = thread.b
            val connection: EglBase.EglConnection = thread.c_2
            handler.post(Teardown2(5, connection))
            handler.getLooper().quitSafely()
            renderer.n0 = null
        }

        // Waits until the EGL thread has counted down the latch; only then is the pending frame
        // released under its own lock.
        ThreadUtils.a(latch)
        synchronized(renderer.y0) {
            val frame: VideoFrame? = renderer.z0
            if (frame != null) {
                frame.release()
                renderer.z0 = null
            }
        }
        renderer.c("Releasing done.")
    }
}
