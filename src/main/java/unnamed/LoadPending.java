package unnamed;

/**
 * A load not finished yet: the parent welcome starts from it and shows its waiting screen until the
 * load ends, or draws its content already when the load is marked ready (ready is TRUE).
 */
public final class LoadPending extends LoadState {
    public final Boolean ready;

    public LoadPending(Boolean ready) {
        this.ready = ready;
    }

    /** A load just started, not known to be ready. */
    public LoadPending() {
        this(null);
    }

    @Override
    public final String toString() {
        return "Pending(ready=" + this.ready + ")";
    }
}
