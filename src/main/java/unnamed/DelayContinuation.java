package unnamed;

import com.garvivel.messenger.parent.PendingRequestsCleaner;

/**
 * Continuation for a suspended deletePendingRequest call on the cleaner. It keeps the resume
 * result and the state label between resumptions.
 */
public final class DelayContinuation extends Continuation2 {
    public long resumeTime;
    public DatabaseHolder continuationState;
    public Object result;
    public int labelBits;
    public final PendingRequestsCleaner cleaner;

    public DelayContinuation(PendingRequestsCleaner cleaner, Continuation2 completion) {
        super(completion);
        this.cleaner = cleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so that the re-entered call knows it is resuming
        // rather than starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return cleaner.deletePendingRequest(0L, this);
    }
}
