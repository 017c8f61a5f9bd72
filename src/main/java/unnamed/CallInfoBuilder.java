package unnamed;

/**
 * A call's audio side as the call context carries it (CallContext.audio) and the call states hand
 * it to the call screen: the call's telecom handle (owner), what starting the call service gave
 * back, which the calls make active and put the connection's audio on, and whose routes the
 * screen shows and switches.
 */
public final class CallInfoBuilder {
    public final ComponentFactory4 owner;

    public CallInfoBuilder(ComponentFactory4 owner) {
        owner.getClass();
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CallInfoBuilder && this.owner.equals(((CallInfoBuilder) other).owner));
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final String toString() {
        return "CallAudio(owner=" + this.owner.getName() + ")";
    }
}
