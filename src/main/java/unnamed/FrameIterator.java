/*
 * Iterates over a channel in the hasNext/next style. receive claims the next receive ticket from
 * the shared counter, maps it to a segment and cell, and then does one of three things: stores an
 * element in state, reports closure, or suspends the calling coroutine with this iterator
 * registered as the cell's waiter. next hands out what receive stored and clears it, so receive
 * must run before each next. state moves between UNINITIALIZED, CLOSED and a buffered element.
 * While the caller is suspended, continuation holds its handle so onCancellation can forward to
 * it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameIterator implements ChannelIteratorBase {

    /**
     * Handle of the suspended caller. It is set just before registering as a waiter and cleared
     * once an element or closure is delivered. onCancellation reads it, so null here means there
     * is nothing to forward.
     */
    public g22 continuation;

    /**
     * Channel whose shared segment pointer and receive counter this iterator reads and advances.
     */
    public final CoroutineRef channel;

    /**
     * UNINITIALIZED until receive runs, CLOSED after the channel is found closed, otherwise the
     * element received but not yet returned by next.
     */
    public Object state;

    public FrameIterator(CoroutineRef coroutineRef) {
        channel = coroutineRef;
        state = ChannelSymbols.UNINITIALIZED;
    }

    /**
     * Returns true when an element is ready in state and false when the channel is closed without
     * a cause; a closed channel with a cause throws that cause. If state already holds an element,
     * it returns true without touching the channel, so repeated calls before next consume nothing
     * further.
     */
    public final Object receive(Continuation cont) {
        try {
            Object r = state;
            boolean hasElement = true;
            if (r == ChannelSymbols.UNINITIALIZED || r == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = CoroutineRef.segmentUpdater;
                // Starts from the channel's current segment; each pass may move s forward to the
                // segment found for the latest ticket.
                pc2 s = (pc2) segmentUpdater.get(channel);
                while (true) {
                    // Check whether this channel is closed for receiving.
                    if (channel.isClosed()) {
                        state = ChannelSymbols.CLOSED;
                        Throwable c = channel.closeCause();
                        if (c != null) {
                            int recoveryMode = ExceptionRecovery.mode;
                            throw c;
                        }
                        // Closed with no cause ends iteration normally: state stays CLOSED and
                        // false is returned.
                        hasElement = false;
                        break;
                    }

                    // Try to obtain the number of this receive request.
                    long r5 = CoroutineRef.counterUpdater.getAndIncrement(channel);
                    int p = ChannelSymbols.SEGMENT_SIZE;
                    // Each ticket maps to one cell: with a segment size of 32, ticket 70 lands in
                    // segment 2, cell 6. The ticket is consumed even if the cell later asks for a
                    // retry, so every retry draws a fresh ticket.
                    long id = r5 / p;
                    int i = (int) (r5 % p);
                    pc2 s2;

                    if (s.n0 != id) {
                        // Find the required segment.
                        s2 = channel.findSegment(id, s);
                        // No segment could be found for this id, so the loop starts again,
                        // rechecking closure and drawing a new ticket.
                        if (s2 == null) {
                            continue;
                        }
                    } else {
                        s2 = s;
                    }

                    // The first attempt passes no waiter, so the cell either yields an element,
                    // asks for a retry, or reports that the caller must suspend.
                    Object r6 = channel.updateCell(s2, i, r5, null);
                    ComposeContentLambda handler = null;
                    if (r6 != ChannelSymbols.FAILED) {
                        if (r6 == ChannelSymbols.RETRY) {
                            // Only tickets below the channel's buffer end trigger the segment call
                            // before retrying.
                            if (r5 < channel.getBufferEnd()) {
                                s2.b();
                            }
                            // Keep the segment just used so the next ticket's lookup starts from
                            // it.
                            s = s2;
                            continue;
                        }
                        if (r6 == ChannelSymbols.SUSPEND) {
                            // No element is available yet: install this iterator as a waiter and suspend.
                            g22 cont2 = WorkScheduler.getOrSuspend(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(cont));
                            done: {
                                try {
                                    // The handle is stored before the second updateCell registers
                                    // this iterator as waiter, because onCancellation reads it if
                                    // that call reports FAILED.
                                    this.continuation = cont2;
                                    // Same ticket and cell as the first attempt, now registering
                                    // this iterator as the waiter.
                                    Object r7 = channel.updateCell(s2, i, r5, this);
                                    Function1 callback = channel.elementCallback;
                                    if (r7 == ChannelSymbols.FAILED) {
                                        onCancellation(s2, i);
                                    } else {
                                        Boolean hasNextResult;
                                        if (r7 == ChannelSymbols.RETRY) {
                                            if (r5 < channel.getBufferEnd()) {
                                                s2.b();
                                            }
                                            // The retry draws new tickets in a loop shaped like
                                            // the outer one, but each cell is claimed with this
                                            // iterator as waiter.
                                            pc2 s3 = (pc2) CoroutineRef.segmentUpdater.get(channel);
                                            while (true) {
                                                // Check whether this channel is closed for receiving.
                                                if (channel.isClosed()) {
                                                    // The handle is taken and the field cleared first,
                                                    // so onCancellation no longer sees it. Then FALSE,
                                                    // or a Result.Failure wrapping the close cause, is
                                                    // passed to h on the handle.
                                                    g22 c2 = this.continuation;
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable cause2 = channel.closeCause();
                                                    if (cause2 == null) {
                                                        c2.h(Boolean.FALSE);
                                                        break done;
                                                    }
                                                    c2.h(new kotlin.Result.Failure(cause2));
                                                    break done;
                                                }

                                                // Try to obtain the number of this receive request.
                                                long r9 = CoroutineRef.counterUpdater.getAndIncrement(channel);
                                                long p2 = ChannelSymbols.SEGMENT_SIZE;
                                                long id2 = r9 / p2;
                                                int i2 = (int) (r9 % p2);

                                                // Stay on s3 when it already has the wanted id;
                                                // otherwise advance to the segment found.
                                                if (s3.n0 != id2) {
                                                    // Find the required segment.
                                                    pc2 s4 = channel.findSegment(id2, s3);
                                                    if (s4 == null) {
                                                        continue;
                                                    }
                                                    s3 = s4;
                                                }

                                                Object r10 = channel.updateCell(s3, i2, r9, this);
                                                if (r10 == ChannelSymbols.FAILED) {
                                                    onCancellation(s3, i2);
                                                    break done;
                                                }
                                                if (r10 == ChannelSymbols.RETRY) {
                                                    if (r9 < channel.getBufferEnd()) {
                                                        s3.b();
                                                    }
                                                    continue;
                                                }
                                                // With a waiter supplied, a suspend result is not
                                                // expected here and is reported as an error.
                                                if (r10 == ChannelSymbols.SUSPEND) {
                                                    throw new IllegalStateException("unexpected");
                                                }

                                                s3.b();
                                                // Element found on retry: it is stored for next, the
                                                // handle field is cleared, and a wrapper around the
                                                // channel's element callback is built only when that
                                                // callback exists.
                                                this.state = r10;
                                                this.continuation = null;
                                                hasNextResult = Boolean.TRUE;
                                                if (callback != null) {
                                                    handler = new ComposeContentLambda(2, callback, r10);
                                                }
                                                break;
                                            }
                                        } else {
                                            // Any other result of the second attempt is stored as
                                            // the element, the same way as in the retry loop.
                                            s2.b();
                                            this.state = r7;
                                            this.continuation = null;
                                            hasNextResult = Boolean.TRUE;
                                            if (callback != null) {
                                                handler = new ComposeContentLambda(2, callback, r7);
                                            }
                                        }
                                        // Both element paths hand TRUE and the optional handler to
                                        // w on the handle; the closure and FAILED paths leave
                                        // through break done and skip this call.
                                        cont2.w(hasNextResult, handler);
                                    }
                                } catch (Throwable th) {
                                    // Any throw inside the block calls E on the handle before the
                                    // exception propagates.
                                    cont2.E();
                                    throw th;
                                }
                            }
                            // Every suspend path returns whatever t on the handle yields.
                            return cont2.t();
                        }

                        // The element has been successfully received.
                        s2.b();
                        // Element received without suspending; break leads to the true return.
                        state = r6;
                        break;
                    }
                    // A FAILED result on the waiter-free attempt ends here with an error.
                    UtilKt.fail("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCancellation(CellHolder cellHolder, int i) {
        // Forward to the installed continuation if exists
        g22 cont = continuation;
        // Nothing is forwarded when no caller is suspended.
        if (cont != null) {
            cont.b(cellHolder, i);
        }
    }

    /**
     * Hands out the value stored by receive and resets state to UNINITIALIZED, so each element is
     * returned once and the following call needs another receive. A CLOSED state throws the
     * channel's required close cause, and calling without a prior receive fails with an error.
     */
    public final Object next() {
        try {
            Object r = state;
            if (r != ChannelSymbols.UNINITIALIZED) {
                // The reset happens before the CLOSED check, so a throwing call also leaves state
                // UNINITIALIZED.
                state = ChannelSymbols.UNINITIALIZED;
                if (r == ChannelSymbols.CLOSED) {
                    Throwable ex = channel.requireCloseCause();
                    int recoveryMode = ExceptionRecovery.mode;
                    throw ex;
                }
                return r;
            }
            UtilKt.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable escape a method that declares none. T is inferred as
     * RuntimeException at the call site and the cast is erased, so the original exception is
     * thrown unchanged. Callers write throw rethrow(...) only to satisfy flow analysis; it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
