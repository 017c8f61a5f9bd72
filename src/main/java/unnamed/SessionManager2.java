/*
 * Session callback holder that owns a job created at construction and cancels it with an identical
 * SessionCancellation(3, null) on open, close or release.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SessionManager2 implements SessionCallbacks {
    public final Function1 config;
    public final Integer retryCount;
    public final Long timeoutMillis;
    public final ErrorSink eventChannel;
    public volatile Long cachedTimestamp;
    public volatile ClientHandle cachedClient;
    public PendingRequest pendingCall;

    public SessionManager2(Map cookies) {
        // Wraps the cookie map in MapAction kind 5 and leaves the retry count and timeout null.
        this(new MapAction(5, cookies), null, null);
    }

    public SessionManager2(Function1 config, Integer retryCount, Long timeoutMillis) {
        // A null config throws NullPointerException here, before any field is set.
        config.getClass();
        this.config = config;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.eventChannel = CallUtils.newJob();
    }

    @Override
    public final void onOpened() {
        this.eventChannel.cancel(new SessionCancellation(3, null));
    }

    @Override
    public final void onClosed() {
        this.eventChannel.cancel(new SessionCancellation(3, null));
    }

    @Override
    public final void onReleased() {
        this.eventChannel.cancel(new SessionCancellation(3, null));
    }
}
