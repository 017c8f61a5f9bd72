/*
 * Records one camera output that has started, identified by frame number, timestamp, output
 * sequence and output number, and delivers its result to an OutputListener at most once. complete
 * flips an atomic flag so only the first call notifies the listener, and any later call reports an
 * assertion failure naming the sequence, frame and n. Equality, hashing and toString use every
 * field except that flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartedOutput
{
    public final boolean isOutOfOrder;

    public final long cameraFrameNumber;

    public final long cameraTimestamp;

    public final long cameraOutputSequence;

    public final long cameraOutputNumber;

    public final OutputListener outputListener;

    /**
     * Starts false and is set by the first complete call; compareAndSet keeps this correct when
     * several threads complete at once.
     */
    public final AtomicBoolean completed;

    public StartedOutput(final boolean isOutOfOrder, final long cameraFrameNumber, final long cameraTimestamp, final long cameraOutputSequence, final long cameraOutputNumber, final OutputListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        this.completed = new AtomicBoolean(false);
    }

    public final void complete(final long n, final Object requestStatus) {
        // Exactly one caller wins the compare-and-set, so the listener sees a single result even
        // under races.
        if (this.completed.compareAndSet(false, true)) {
            this.outputListener.onResult(requestStatus);
        }
        else {
            // The message names the output sequence, the frame as formatted by
            // FrameId.toFrameString, and n.
            Assertions.fail(ItemFactory.appendLongAndString(new StringBuilder("Output ").append(this.cameraOutputSequence).append(" at ").append((Object) FrameId.toFrameString(this.cameraFrameNumber)).append(" for "), n, " was completed multiple times!"));
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StartedOutput) {
                final StartedOutput startedOutput = (StartedOutput)o;
                // The completed flag is left out, so an output compares equal before and after
                // completion; the listener must be non-null because its equals is called.
                if (this.isOutOfOrder != startedOutput.isOutOfOrder || this.cameraFrameNumber != startedOutput.cameraFrameNumber || this.cameraTimestamp != startedOutput.cameraTimestamp || this.cameraOutputSequence != startedOutput.cameraOutputSequence || this.cameraOutputNumber != startedOutput.cameraOutputNumber || !this.outputListener.equals(startedOutput.outputListener)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, and each long is folded by XOR of
        // its high and low halves as in Long.hashCode, then combined with factor 31.
        final int n = (this.isOutOfOrder ? 1231 : 1237) * 31;
        long j = this.cameraFrameNumber;
        final int n2 = (int)(j ^ j >>> 32) + n;
        j = this.cameraTimestamp;
        final int n3 = (int)(j ^ j >>> 32);
        j = this.cameraOutputSequence;
        final int n4 = (int)(j ^ j >>> 32);
        j = this.cameraOutputNumber;
        return this.outputListener.hashCode() + ((n4 + (n3 + n2 * 31) * 31) * 31 + (int)(j >>> 32 ^ j)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder currentUnmatchedSurroundings = new StringBuilder("StartedOutput(isOutOfOrder=");
        currentUnmatchedSurroundings.append(this.isOutOfOrder);
        currentUnmatchedSurroundings.append(", cameraFrameNumber=");
        currentUnmatchedSurroundings.append((Object)FrameId.toFrameString(this.cameraFrameNumber));
        currentUnmatchedSurroundings.append(", cameraTimestamp=");
        // The timestamp is printed wrapped as CameraTimestamp(value=...).
        final StringBuilder sb = new StringBuilder("CameraTimestamp(");
        sb.append("value=");
        sb.append(this.cameraTimestamp);
        sb.append(")");
        currentUnmatchedSurroundings.append((Object)sb.toString());
        currentUnmatchedSurroundings.append(", cameraOutputSequence=");
        currentUnmatchedSurroundings.append(this.cameraOutputSequence);
        currentUnmatchedSurroundings.append(", cameraOutputNumber=");
        currentUnmatchedSurroundings.append(this.cameraOutputNumber);
        currentUnmatchedSurroundings.append(", outputListener=");
        currentUnmatchedSurroundings.append((Object)this.outputListener);
        currentUnmatchedSurroundings.append(")");
        return currentUnmatchedSurroundings.toString();
    }
}
