package unnamed;

/**
 * The key a StateHandle is filed under: id is the id of its entry in the owning StateStore.
 */
public final class StateKey {
    public final Object id;

    public StateKey(Object id) {
        this.id = id;
    }
}
