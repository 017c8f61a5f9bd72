/*
 * Wraps a single RoomListener callback as a Runnable so it can be run later. The event and kind
 * are fixed at construction, and the chosen callback runs each time run is called.
 */
package unnamed;

public final class RoomEventRunnable implements Runnable {
    public final int kind;
    public final RoomListener listener;
    public final RoomEvent event;

    public RoomEventRunnable(RoomListener listener, RoomEvent event, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    // kind selects which listener callback receives the event
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onPrimary(event);
                return;
            case 1:
                listener.onSecondary(event);
                return;
            // Any kind other than 0 or 1, negative values included, goes to onFallback.
            default:
                listener.onFallback(event);
                return;
        }
    }
}
