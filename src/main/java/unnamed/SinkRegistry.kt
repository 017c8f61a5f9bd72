package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.IdentityHashMap
import org.webrtc.VideoSink

/**
 * The lifecycle-bound sinks of one video track, named [name] in the log. Each added sink gets a
 * [CaptureSink] made by [factory]; a sink is held once (by identity), so adding it again replaces
 * its old binding.
 */
class SinkRegistry(
    val name: String,
    private val factory: (String, Lifecycle, VideoSink) -> CaptureSink,
) {

    private val bindings = IdentityHashMap<VideoSink, CaptureSink>()

    fun addTarget(lifecycle: Lifecycle, sink: VideoSink) {
        bindings.remove(sink)?.dispose()
        // A destroyed lifecycle would never start again, so its sink is not bound at all.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val binding = factory(name, lifecycle, sink)
        binding.registry = this
        bindings[sink] = binding
        binding.start()
    }

    fun removeTarget(sink: VideoSink) {
        bindings.remove(sink)?.dispose()
    }

    /** Drops every binding; the sinks stop receiving frames. */
    fun clear() {
        val all = bindings.values.toList()
        bindings.clear()
        all.forEach { it.dispose() }
    }

    /** Called by a binding whose lifecycle was destroyed. */
    fun onDestroyed(binding: CaptureSink) {
        if (bindings[binding.sink] === binding) {
            bindings.remove(binding.sink)
        }
    }
}

/**
 * One sink bound to [owner]'s track: it receives frames while [lifecycle] is at least STARTED,
 * and unbinds itself when the lifecycle is destroyed.
 */
class CaptureSink(
    val owner: VideoSinkHost,
    val key: String,
    val lifecycle: Lifecycle,
    val sink: VideoSink,
) : LifecycleEventObserver {

    private var attached = false
    @Volatile
    private var disposed = false
    var registry: SinkRegistry? = null

    /** Lifecycle observers may only be added and removed on the main thread. */
    private fun onMain(block: () -> kotlin.Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }

    fun start() {
        onMain {
            if (!disposed) lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (disposed) return
        when (event) {
            Lifecycle.Event.ON_START -> attach()
            Lifecycle.Event.ON_STOP -> detach()
            Lifecycle.Event.ON_DESTROY -> {
                dispose()
                registry?.onDestroyed(this)
            }
            else -> {}
        }
    }

    private fun attach() {
        if (attached) return
        attached = true
        if (LogUtils.isLoggable(3, "webrtc")) {
            LogUtils.log(3, "webrtc", "[$key] sink attached", null)
        }
        owner.sinkTrack().addSink(sink)
    }

    private fun detach() {
        if (!attached) return
        attached = false
        if (LogUtils.isLoggable(3, "webrtc")) {
            LogUtils.log(3, "webrtc", "[$key] sink detached", null)
        }
        try {
            owner.sinkTrack().removeSink(sink)
        } catch (e: IllegalStateException) {
            // The track was disposed first; disposing a track drops its sinks with it.
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        onMain {
            lifecycle.removeObserver(this)
            detach()
        }
    }
}
