/*
 * Owns a stream-event callback on the wrapped audio stream. The constructor registers it with an
 * executor on its own Handler, and release unregisters it, then clears the Handler's queue.
 */
package unnamed;

import android.os.Handler;

public final class StreamCallbackHolder {
    public final StreamWrapper stream;
    public final Handler handler;
    public final StreamEventListener callback;

    public StreamCallbackHolder(StreamWrapper stream) {
        this.stream = stream;
        this.handler = HandlerUtils.createHandler(null);
        this.callback = new StreamEventListener(this);
        stream.audioStream.registerStreamEventCallback(new MainThreadExecutor(1, this.handler), this.callback);
    }

    public final void release() {
        this.stream.audioStream.unregisterStreamEventCallback(this.callback);
        // A null token removes every pending callback and message.
        this.handler.removeCallbacksAndMessages(null);
    }
}
