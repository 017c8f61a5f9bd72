package unnamed;

/**
 * Wraps a single PendingJob.
 */
public final class ConsentHolder {
    public final PendingJob delegate;

    public ConsentHolder(PendingJob immediateGlobalListenersFlow) {
        this.delegate = immediateGlobalListenersFlow;
    }
}
