/*
 * Holds one long handle and passes it to four callbacks. Decoded and encoded WebRTC frames go to
 * their native wrapper methods with the handle. A cursor row is read into a CursorResult paired
 * with the handle. Player events post a PlayerEventTask that carries the handle.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;

import org.jni_zero.GEN_JNI;
import org.webrtc.EncodedImage;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoFrame;

public final class WebRtcCallbackBridge implements CursorMapper, EventListener2, VideoDecoder.Callback, VideoEncoder.Callback {
    public final long nativeHandle;

    public WebRtcCallbackBridge(long j) {
        this.nativeHandle = j;
    }

    @Override
    public void a(VideoFrame videoFrame, Integer num) {
        GEN_JNI.org_webrtc_VideoDecoderWrapper_onDecodedFrame(nativeHandle, videoFrame, num, null);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        // Moves the cursor one row forward, then reads column 0 of the row it lands on as a long.
        return new CursorResult(cursor.getLong(0), nativeHandle);
    }

    @Override
    public void onEvent(Object obj) {
        TaggedHolder listener;
        ModelHolder holder = (ModelHolder) obj;
        PlaybackSink sink = holder.source;
        // Only events for the sink's active entry, and only while the sink has a listener, mark
        // the renderer and post a task. Events for any other entry are ignored.
        if (holder == sink.activeEntry && (listener = sink.listener) != null) {
            AudioRendererState renderer = (AudioRendererState) listener.owner;
            renderer.eventPending = true;
            EventDispatcher2 dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            // eventPending is set even when the dispatcher has no handler, in which case no task
            // is posted.
            if (handler != null) {
                handler.post(new PlayerEventTask(dispatcher, nativeHandle));
            }
        }
    }

    @Override
    public void c(EncodedImage encodedImage) {
        GEN_JNI.org_webrtc_VideoEncoderWrapper_onEncodedFrame(nativeHandle, encodedImage);
    }
}
