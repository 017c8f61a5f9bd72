package unnamed;

/**
 * The registration of one entry (node) found in a StateStore for an active StateHandle
 * (ObjectHolder.getRegistration).
 */
public final class Registration {
    public final Object node;

    public Registration(Object node) {
        this.node = node;
    }
}
