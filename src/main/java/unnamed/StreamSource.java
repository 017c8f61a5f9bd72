/*
 * Reads from a connection's buffered source while tracking the end of the stream. The constructor
 * wraps the source's current timeout in a ForwardingTimeout that getTimeout exposes. read forwards
 * to the source; on IOException it notifies the connection listener, ends the stream and rethrows.
 * endStream moves the connection from state 5 to 6 once, and later calls return at once.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamSource implements Source {

    public final StreamConnection connection;
    public final StreamRequest request;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public StreamSource(StreamConnection connection, StreamRequest request) {
        this.connection = connection;
        this.request = request;
        // The wrapper lets endStream detach this stream from the source's timeout later without
        // replacing the source's own timeout object.
        Timeout timeout = ((BufferedSource) connection.holder.source).timeoutHolder.getTimeout();
        ForwardingTimeout forwardingTimeout = new ForwardingTimeout();
        forwardingTimeout.delegate = timeout;
        this.timeout = forwardingTimeout;
    }

    @Override public long read(long v, Buffer buffer) {
        try {
            StreamConnection connection = this.connection;
                {
                    IOException iOException;
                    try {
                        return ((BufferedSource) connection.holder.source).read(v, buffer);
                    } catch (IOException iOException2) {
                        iOException = iOException2;
                        // Failure handling runs before the rethrow: the listener first, then the
                        // stream is ended with ERROR_NONE.
                        connection.listener.onFailure();
                        endStream(StreamConnection.ERROR_NONE);
                        throw iOException;
                    }
                }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void endStream(ErrorCode errorCode) {
        errorCode.getClass();
        StreamConnection streamConnection = this.connection;
        switch (streamConnection.state) {
            case 5:
                // Detach the timeout before marking the stream as closed
                ForwardingTimeout forwardingTimeout = timeout;
                Timeout delegate = forwardingTimeout.delegate;
                // Swapping in Timeout.NONE first means reads through getTimeout see no deadline,
                // while the old delegate's deadline and timeout are then cleared.
                forwardingTimeout.delegate = Timeout.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                streamConnection.state = 6;

                // An end-stream write goes out only when errorCode is non-empty and both a session
                // and its processor exist; otherwise the state change alone closes the stream.
                if (errorCode.size() > 0 && streamConnection.session != null) {
                    ChatProcessor processor = streamConnection.session.processor;
                    if (processor != null) {
                        ConnectionUtils.writeEndStream(processor, request, errorCode);
                    }
                    return;
                }

                return;

            // A second call finds state 6 and does nothing.
            case 6:
                return;

            default:
                // Any state other than 5 or 6 is handed to Assertions.fail with the "state: "
                // prefix.
                Assertions.fail(streamConnection.state, "state: ");

        }
    }

    @Override
    public final Timeout getTimeout() {
        return timeout;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
