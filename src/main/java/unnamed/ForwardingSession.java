/*
 * Implements both CloseableSession and Connection by passing every call (flush, timeout, source,
 * sink, context, extensions, send and awaitClosed) straight to the wrapped Connection. The
 * StreamSession argument is only null-checked and not kept, so all state lives in the delegate.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ForwardingSession implements CloseableSession, Connection {
    public final Connection delegate;

    public ForwardingSession(StreamSession streamSession, Connection connection) {
        // getClass() acts as a null check, so a null stream session throws NullPointerException
        // here.
        streamSession.getClass();
        this.delegate = connection;
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final long getTimeoutMillis() {
        return this.delegate.getTimeoutMillis();
    }

    @Override
    public final StreamSource getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final Object awaitClosed(Continuation continuation) {
        return this.delegate.awaitClosed(continuation);
    }

    @Override
    public final SessionContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void setExtensions(List list) {
        this.delegate.setExtensions(list);
    }

    @Override
    public final Object send(Frame frame, Continuation continuation) {
        return this.delegate.send(frame, continuation);
    }

    @Override
    public final StreamSink getSink() {
        return this.delegate.getSink();
    }
}
