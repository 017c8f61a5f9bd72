/*
 * Wraps a BufferSink and passes close, equality, hash code and string form through to it, so two
 * instances are equal exactly when Objects3.equal holds for their sinks. The static digestOf runs
 * a StatementTask on a resource handle peeked from a StateHolder while holding that holder's
 * monitor. It closes the handle through ResourceUtils.closeWith whether the task succeeds or
 * fails, and returns the byte array result.
 */
package unnamed;

import java.io.Closeable;

public final class DigestState implements Closeable {
    public final BufferSink sink;

    public DigestState(StateHolder stateHolder) {
        this.sink = stateHolder;
    }

    public static final byte[] digestOf(StateHolder syncedStruct, String stringToHash) {
        byte[] digest;
        stringToHash.getClass();
        // Locking the holder keeps the peek, the task run and the close from interleaving with
        // other code that synchronizes on the same holder.
        synchronized (syncedStruct) {
            StatementTask resultFunction = new StatementTask(stringToHash, 3);
            ResourceHandle resourceHandle = syncedStruct.peek();
            Object result;
            try {
                result = resultFunction.execute(resourceHandle);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The failure is passed to closeWith and then rethrown from the try.
                    ResourceUtils.closeWith(resourceHandle, th);
                }
            }
            ResourceUtils.closeWith(resourceHandle, null);
            digest = (byte[]) result;
        }
        // Throws NullPointerException if the task produced no bytes.
        digest.getClass();
        return digest;
    }

    @Override // java.io.Closeable
    public final void close() {
        this.sink.close();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof DigestState) {
            BufferSink sink1 = this.sink;
            BufferSink sink2 = ((DigestState) object).sink;
            if (Objects3.equal(sink1, sink2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return sink.hashCode();
    }

    @Override
    public final String toString() {
        return "Digest(state=" + sink + ")";
    }
}
