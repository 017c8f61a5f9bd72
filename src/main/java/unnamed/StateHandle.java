package unnamed;

/**
 * A handle on one entry of a StateStore: the store that owns it (owner), the key it is filed under
 * there, and whether it is active. ObjectHolder.getRegistration marks it active under the owner's
 * lock while it looks its entry up.
 */
public final class StateHandle {
    public final Object owner;
    public final Object key;
    private boolean active;

    public StateHandle(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
