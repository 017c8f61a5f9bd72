/*
 * A node delegate that keeps the expandable state, elevation, shape and animation flag it is given
 * and fixes clipToBounds, visible and pressed to true. Attaching and resetting the node both start
 * read observation through SignInScreenKt.observeReads with a new NodeAction of kind 0.
 * refreshAction keeps a kind 1 action, and onLayoutCallback keeps a WindowLayoutCallback bound to
 * this node.
 */
package unnamed;

public final class ExpandableSurfaceNode extends NodeDelegator implements CompositionLocalReader, ReadObserver {
    public final ExpandableState scope;
    public final boolean enabled;
    public final float elevation;
    public final ObjectHolder shape;
    public final boolean clipToBounds;
    public final boolean animated;
    public final boolean visible;
    public final boolean pressed;
    public LayoutState layoutState;
    public MeasureState measureState;
    public DrawState drawState;
    public ScrollStatus scrollState;
    public FocusStatus focusState;
    public final NodeAction refreshAction;
    public final WindowLayoutCallback onLayoutCallback;

    public ExpandableSurfaceNode(ExpandableState expandableState, boolean enabled, float elevation, ObjectHolder objectHolder, InterpolableValue shadowColor, boolean animated) {
        this.scope = expandableState;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = objectHolder;
        this.clipToBounds = true;
        this.animated = animated;
        this.visible = true;
        this.pressed = true;

        this.onLayoutCallback = new WindowLayoutCallback(18, this);
        new NodeCallback(16, this);
        new NodeObserver(19, this);
        this.refreshAction = new NodeAction(this, 1);
    }

    @Override
    public final void onAttach() {
        SignInScreenKt.observeReads(this, new NodeAction(this, 0));
    }

    @Override
    public final void onReset() {
        // Observation is registered again on reset as well as on attach, so a reused node keeps
        // tracking its reads.
        SignInScreenKt.observeReads(this, new NodeAction(this, 0));
    }
}
