/*
 * State source that returns itself as its state, always reports active and never reports removed.
 */
package unnamed;

public final class Some extends NodeListBase implements StateSource {
    @Override
    public final Some getState() {
        return this;
    }

    @Override // unnamed.StateSource
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
