/*
 * Watches a stream for timeouts. When it fires, it closes the stream with StreamError.CANCEL.
 * Unless a ping on the session is still unanswered, it then counts a new ping, sets a deadline one
 * second away and schedules a ping task named after the session.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingingTask extends TimeoutWatchdog {
    public final PeerStream connection;

    public PingingTask(PeerStream stream) {
        super();
        this.connection = stream;
    }

    @Override
    public final void onTimeout() {
        this.connection.closeWith(StreamError.CANCEL);
        PeerSession session = this.connection.session;
        synchronized (session) {
            long received = session.receivedPongs;
            long sent = session.sentPings;
            // a ping is still awaiting its answer
            if (received < sent) {
                return;
            }
            session.sentPings = sent + 1L;
            // 1000000000 nanoseconds is one second from now.
            session.pingDeadline = System.nanoTime() + 1000000000L;
        }
        // Scheduling happens outside the lock, after the counter and the deadline have been
        // updated.
        TaskQueues.schedule(session.taskQueue, SharedUtils.concat(new StringBuilder(), session.name, " ping"), new CallbackBinding(24, session));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (hasTimedOut()) {
            // Turns an expired watchdog into a SocketTimeoutException whose message is "timeout".
            throw new SocketTimeoutException("timeout");
        }
    }
}
