package unnamed;

/**
 * Callbacks for listeners being added and removed.
 */
public interface ListenerRegistry2 {
    void onItemAdded(ResultCallback2 listener);

    void onItemRemoved(ResultCallback2 listener);
}
