/*
 * Brackets a run of events for owner: the first change calls begin once, and the addition that
 * brings pendingCount to zero resets started and calls finish.
 */
package unnamed;

public final class DepthTracker extends EventAdapter {
    public EventGroup owner;

    @Override
    public final void onAdded(EventSource event) {
        if (--this.owner.pendingCount == 0) {
            this.owner.started = false;
            this.owner.finish();
        }
        event.removeListener(this);
    }

    @Override
    public final void onChanged(EventSource event) {
        if(!this.owner.started) {
            this.owner.begin();
            this.owner.started = true;
        }

    }

}
