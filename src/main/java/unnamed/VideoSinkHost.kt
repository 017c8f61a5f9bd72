package unnamed

import androidx.lifecycle.Lifecycle
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/**
 * A call video track that frames can be shown from: a sink added with a lifecycle gets the
 * track's frames while that lifecycle is started ([SinkRegistry]), until it is removed.
 */
interface VideoSinkHost {

    /** The track whose frames the bound sinks receive. */
    fun sinkTrack(): VideoTrack

    suspend fun addSink(lifecycle: Lifecycle, sink: VideoSink)

    suspend fun removeSink(sink: VideoSink)
}
