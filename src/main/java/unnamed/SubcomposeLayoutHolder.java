/*
 * Holds an event handler, three DispatchFunction objects created with this holder and modes 0, 1
 * and 2, and a SubcomposeState assigned later. requireSubcomposeState returns that state, or calls
 * throwIllegalArgument while it is still null, so callers must wait until it has been set.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public final EventHandler defaultScope;
    public final DispatchFunction activeSlots;
    public final DispatchFunction reusableSlots;
    public final DispatchFunction pendingSlots;
    public SubcomposeState subcomposeState;

    public SubcomposeLayoutHolder(EventHandler eventHandler) {
        this.defaultScope = eventHandler;
        // Each function receives this holder, so it can reach subcomposeState once it has been
        // set.
        this.pendingSlots = new DispatchFunction(this, 0);
        this.activeSlots = new DispatchFunction(this, 1);
        this.reusableSlots = new DispatchFunction(this, 2);
    }

    public final SubcomposeState requireSubcomposeState() {
        SubcomposeState subcomposeState = this.subcomposeState;
        if (subcomposeState != null) {
            return subcomposeState;
        }
        ThrowHelper.throwIllegalArgument("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
