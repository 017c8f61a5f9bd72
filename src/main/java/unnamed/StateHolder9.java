/*
 * Exposes a primary queued task and a secondary state snapshot.
 */
package unnamed;

public interface StateHolder9 {
    public QueuedTask getPrimary();

    public StateSnapshot getSecondary();
}
