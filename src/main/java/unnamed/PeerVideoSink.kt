package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.webrtc.RtpTransceiver
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import unnamed.CaptureSink as SinkBinding
import unnamed.LogUtils as Logger
import unnamed.SinkRegistry as SinkScope
import unnamed.VideoSinkHost as VideoSinkRenderer

/**
 * - Peer video stream that forwards the frames of its track to the sinks bound to it
 * - The track is only enabled while sinks are attached, to reduce resources use
 * */
class PeerVideoSink(
    connection: WebRtcConnection,
    track: VideoTrack,
    transceiver: RtpTransceiver
) : BaseTrackTransceiver(connection, track.apply { setEnabled(false) }, transceiver), VideoSinkRenderer {

    val tracking = true
    val sinkScope = SinkScope("${connection.connectionId}:$mid") { key, lifecycle, sink ->
        SinkBinding(this, key, lifecycle, sink)
    }

    // Identity-based set, so two sinks that are equal by equals() still count as separate
    // attachments.
    val sinks = Collections.newSetFromMap(IdentityHashMap<VideoSink, Boolean>())

    override fun sinkTrack(): VideoTrack = track as VideoTrack

    override suspend fun addSink(lifecycle: Lifecycle, sink: VideoSink) {
        val scope = connection.scope
        try {
            if (!scope.isActive) return
            // Runs on the connection's context so sink changes and track toggling happen there,
            // not on the caller's.
            withContext(scope.coroutineContext) {
                sinkScope.addTarget(lifecycle, sink)
            }
        } catch (e: CancellationException) {
            // the connection scope was cancelled; nothing left to do
        }
    }

    suspend fun attachSink(sink: VideoSink) {
        val scope = connection.scope
        try {
            if (!scope.isActive) return
            withContext(scope.coroutineContext) {
                sinks += sink
                updateTrackEnabled()
            }
        } catch (e: CancellationException) {
            // the connection scope was cancelled; nothing left to do
        }
    }

    /** Unbinds a sink added with [addSink] and drops it from the attached set. */
    override suspend fun removeSink(sink: VideoSink) {
        val scope = connection.scope
        try {
            if (!scope.isActive) return
            withContext(scope.coroutineContext) {
                sinkScope.removeTarget(sink)
                if (sinks.remove(sink)) {
                    updateTrackEnabled()
                }
            }
        } catch (e: CancellationException) {
            // the connection scope was cancelled; nothing left to do
        }
    }

    // Sinks are cleared before the base release, so the scope's bindings are dropped first.
    override fun release() {
        sinkScope.clear()
        sinks.clear()
        super.release()
    }

    fun updateTrackEnabled() {
        // The track stays enabled only while at least one sink is attached; an empty set disables
        // it.
        val isEnabled = tracking && sinks.isNotEmpty()
        // After release the track is never toggled, so late attach calls change nothing.
        if (!isReleased) {
            if (Logger.isLoggable(4, "webrtc")) {
                Logger.log(4, "webrtc", "[${connection.connectionId}:$mid] set track enabled($isEnabled)", null)
            }
            track.setEnabled(isEnabled)
            enabledState.value = isEnabled
        }
    }
}
