package unnamed;

/** A load that ended with a failure (read by the parent welcome: an unhandled terms failure draws no navigation). */
public final class LoadFailed extends LoadState {
    public final FailureReason failure;

    public LoadFailed(FailureReason failure) {
        this.failure = failure;
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
