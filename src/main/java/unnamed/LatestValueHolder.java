package unnamed;

public final class LatestValueHolder {
    /**
     * The buffer keeps up to 2 pending snapshots and drops the oldest when full, so send never
     * blocks.
     */
    public final ChannelSender events = SourceUtils.create(0, 2, OverflowPolicy.DROP_OLDEST);
    public Snapshot latest;

    public final void setLatest(Snapshot snapshot) {
        this.latest = snapshot;
        // A null value clears latest but is never emitted to subscribers.
        if (snapshot != null) {
            this.events.send(snapshot);
        }
    }
}
