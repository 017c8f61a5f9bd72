/*
 * Wraps a delegate source and counts the bytes it returns against an expected length, where -1
 * turns the limit check off. complete tells the exchange that the body has finished: on end of
 * stream, on reaching the exact length, on a canceled call, on close, or on an I/O error. The
 * completed flag makes every later call to complete just return its exception. The start-event
 * flag is cleared by the first read or by a completion without error.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExpectedLengthSource extends dp5 {
    public final MatrixUtils exchange;
    public boolean pendingStartEvent;
    public final boolean responseDone;
    public final long expectedLength;
    public boolean closed;
    public boolean completed;
    public long totalBytesRead;

    public ExpectedLengthSource(MatrixUtils exchange, q0c delegate, long expectedLength, boolean responseDone) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.responseDone = responseDone;
        this.pendingStartEvent = true;
        // A zero-length body is finished before any read, so the exchange learns of completion at
        // once.
        if (expectedLength == 0L) {
            complete(null);
        }
    }

    @Override
    public final long D0(long byteCount, be1 sink) {
        try {
            if (this.closed) {
                Preconditions2.fail("closed");
                return 0L;
            }
            try {
                long read = this.X.D0(byteCount, sink);
                if (this.pendingStartEvent) {
                    this.pendingStartEvent = false;
                    ((gia) this.exchange.call).n0.getClass();
                }
                if (read == -1L) {
                    complete(null);
                    return -1L;
                }
                long totalBytesRead = this.totalBytesRead + read;
                long limit = this.expectedLength;
                // Example: with expectedLength 100, reads of 60 and then 50 give 110, which
                // throws; ProtocolException is an IOException, so the handler below routes it
                // through complete, and totalBytesRead stays at 60.
                if (limit != -1L && totalBytesRead > limit) {
                    throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + totalBytesRead);
                }
                this.totalBytesRead = totalBytesRead;
                // Also completes early if the call was canceled, even when fewer bytes than
                // expected have arrived.
                if (totalBytesRead == limit || ((CallInterface) this.exchange.callInterface).isCanceled()) {
                    complete(null);
                }
                return read;
            } catch (IOException e) {
                throw complete(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                // keeps the IOException handler valid when super.close() declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                super.close();
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns what onBodyComplete gives back so that callers can throw it; after the first call it
     * returns e unchanged.
     */
    public final IOException complete(IOException e) {
        if (this.completed) {
            return e;
        }
        this.completed = true;
        if (e == null && this.pendingStartEvent) {
            this.pendingStartEvent = false;
            ((gia) this.exchange.call).n0.getClass();
        }
        return MatrixUtils.onBodyComplete(this.exchange, this.responseDone, e, 8);
    }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
