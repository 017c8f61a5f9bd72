/*
 * Acts as a Compose modifier node that picks one of two child holder nodes, ltrNode or rtlNode
 * depending on reversed, delegates to it, and also delegates to a LayoutDelegateNode built from
 * the same layout settings. onAttach builds that delegate once; updateParams, layout direction
 * changes and changes of the CONFIG composition local then swap the delegated child and push fresh
 * settings into it. The cached isLtr flag lets a direction change be detected, and placeable
 * tracks which child is currently delegated so it can be undelegated before another is attached.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

public final class DirectionalLayoutNode extends DelegatingNode
        implements DensityScope, ObserverModifierNode {
    public ScrollableState layoutStyle;
    public Orientation orientation;
    public boolean wrapEnabled;
    public StateSource mainAxisArrangement;
    public Reference3 spacing;
    public CallId alignment;
    public boolean reversed;
    public NodeHolder ltrNode;
    public LayoutDelegateNode delegateNode;
    /**
     * Child currently delegated to; it stays set after onDetach, so the next attach can delegate
     * the same child again.
     */
    public NodeDelegate placeable;
    /**
     * Last CONFIG value seen; only a different value resets the rtl child.
     */
    public ConfigValue lastKey;
    public NodeHolder rtlNode;
    /**
     * Cached result of isLtrLayout, compared in onLayoutDirectionChange so settings are pushed
     * again only when the effective direction flips.
     */
    public boolean isLtr;

    @Override
    public final void onAttach() {
        this.isLtr = this.isLtrLayout();
        this.attachCurrentNode();
        // The layout delegate is created only on the first attach; later attaches reuse it, and it
        // gets new settings through update instead.
        if (this.delegateNode == null) {
            ScrollableState style = layoutStyle;
            NodeHolder node = reversed ? rtlNode : ltrNode;
            StateSource arrangement = mainAxisArrangement;
            Orientation axis = orientation;
            boolean wrap = wrapEnabled;
            boolean ltr = isLtr;
            Reference3 space = spacing;
            CallId align = alignment;
            LayoutDelegateNode updater = new LayoutDelegateNode(node, align, arrangement, space, axis, style, wrap, ltr);
            this.delegate(updater);
            this.delegateNode = updater;
        }

    }

    @Override
    public final void onDetach() {
        // Only the child is undelegated here; delegateNode is left in place and placeable is kept,
        // so attachCurrentNode on the next attach finds it detached and delegates it again.
        NodeDelegate label = this.placeable;
        if (label != null) {
            this.undelegate(label);
        }

    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean ltr = this.isLtrLayout();
        if (this.isLtr != ltr) {
            this.isLtr = ltr;
            ScrollableState style = layoutStyle;
            Orientation axis = orientation;
            boolean reversedNow = reversed;
            NodeHolder node = reversedNow ? rtlNode : ltrNode;
            boolean wrap = wrapEnabled;
            StateSource arrangement = mainAxisArrangement;
            Reference3 space = spacing;
            // Re-sends the unchanged settings through updateParams, whose last step recomputes
            // isLtr and pushes it to the layout delegate.
            this.updateParams(node, alignment, arrangement, space, axis, style, reversedNow, wrap);
        }

    }

    public final void attachCurrentNode() {
        NodeDelegate label = this.placeable;
        if (label == null) {
            if (this.reversed) {
                // When reversed, reads are observed so that onObservedReadsChanged runs once the
                // observed values change.
                ObserverModifierNodeKt.observeReads(this, new SwitchTask3(5, this));
            }

            NodeHolder candidate = this.reversed ? this.rtlNode : this.ltrNode;
            if (candidate != null) {
                ModifierNode node = candidate.node;
                boolean isAttached = node.node.isAttached;
                // Only a child that is not yet attached is delegated; a null candidate, such as
                // rtlNode after a config change clears it, leaves placeable null.
                if (!isAttached) {
                    this.delegate(node);
                    this.placeable = node;
                    return;
                }
            }
        } else if (!((ModifierNode) label).node.isAttached) {
            this.delegate(label);
        }

    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false keeps Compose from invalidating this node automatically on update;
        // changes reach the layout delegate only through update calls.
        return false;
    }

    public final boolean isLtrLayout() {
        LayoutDirection direction = this.isAttached() ? DelegatableNodeKt.requireLayoutDirection(this) : LayoutDirection.Ltr;
        Orientation axis = this.orientation;
        boolean result;
        // Only a non-vertical axis under Rtl gives false; Vertical under Rtl gives true, and a
        // detached node is treated as Ltr.
        if (direction == LayoutDirection.Rtl && axis != Orientation.Vertical) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final void updateParams(NodeHolder node, CallId align, StateSource arrangement, Reference3 space, Orientation axis, ScrollableState style, boolean newReversed, boolean wrap) {
        this.layoutStyle = style;
        this.orientation = axis;
        boolean reversedChanged;
        boolean nodeChanged;
        if (this.reversed != newReversed) {
            this.reversed = newReversed;
            reversedChanged = true;
        } else {
            reversedChanged = false;
        }

        if (!Objects2.areEqual(this.ltrNode, node)) {
            this.ltrNode = node;
            nodeChanged = true;
        } else {
            nodeChanged = false;
        }

        // The child is swapped when reversed flips, or when the node changed while the ltr child
        // is active; a node change while reversed is only recorded.
        if (reversedChanged || nodeChanged && !newReversed) {
            NodeDelegate label = this.placeable;
            if (label != null) {
                this.undelegate(label);
            }

            this.placeable = null;
            this.attachCurrentNode();
        }

        this.wrapEnabled = wrap;
        this.mainAxisArrangement = arrangement;
        this.spacing = space;
        this.alignment = align;
        // isLtr is recomputed here because orientation may have changed above.
        boolean layout = isLtrLayout();
        this.isLtr = layout;
        LayoutDelegateNode current = this.delegateNode;
        if (current != null) {
            current.update(this.reversed ? this.rtlNode : this.ltrNode, align, arrangement, space, axis, style, wrap, layout);
        }

    }

    @Override
    public final void onObservedReadsChanged() {
        ConfigValue newKey = (ConfigValue) Preconditions.currentValueOf(this, CompositionLocals.CONFIG);
        // Only an actual change of the CONFIG value drops the rtl child and re-attaches; the
        // layout delegate then gets the current settings, with a null child if none is left.
        if (!Objects2.areEqual(newKey, this.lastKey)) {
            this.lastKey = newKey;
            this.rtlNode = null;
            NodeDelegate attached = this.placeable;
            if (attached != null) {
                this.undelegate(attached);
            }

            this.placeable = null;
            this.attachCurrentNode();
            LayoutDelegateNode current = this.delegateNode;
            if (current != null) {
                ScrollableState style = layoutStyle;
                Orientation axis = orientation;
                NodeHolder node = reversed ? rtlNode : ltrNode;
                boolean wrap = wrapEnabled;
                boolean ltr = isLtr;
                StateSource arrangement = mainAxisArrangement;
                Reference3 space = spacing;
                current.update(node, alignment, arrangement, space, axis, style, wrap, ltr);
            }

        }
    }
}
