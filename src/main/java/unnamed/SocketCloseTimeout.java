/*
 * Closes its socket when the timeout fires, and builds SocketTimeoutException instances to report
 * a timeout, chaining any cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Closes the socket when timed out.
 */
public final class SocketCloseTimeout extends TimeoutBase {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            Logging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (Logging.isAssertionFromSocket(e)) {
                Logging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without one.
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
