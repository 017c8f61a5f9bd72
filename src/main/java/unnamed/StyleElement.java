/*
 * Modifier element that creates a StyleOuterNode from a style and an optional StyleState, and on
 * update pushes changes into an existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class StyleElement extends NodeElement {
    public final MessageListener style;
    public final StyleState styleState;

    public StyleElement(StyleState styleState, MessageListener style) {
        this.styleState = styleState;
        this.style = style;
    }

    @Override
    public final Modifier.Node create() {
        return new StyleOuterNode(this.styleState, this.style);
    }

    @Override
    public final void update(Modifier.Node node) {
        StyleOuterNode outerNode = (StyleOuterNode)node;
        // The style is always written and the node invalidated, even when the style is unchanged.
        outerNode.style = this.style;
        outerNode.invalidate(false);
        StyleState state = this.styleState;
        // A null state is replaced by a new StyleState(null) before the comparison, so update
        // never stores null.
        if (state == null) {
            state = new StyleState(null);
        }
        if (!Equality.areEqual(outerNode.styleState, state)) {
            outerNode.styleState = state;
            outerNode.invalidate(false);
            // A changed state also invalidates the inner padded layout node. The outer node must
            // already be linked to one, or illegalState is raised.
            PaddedLayoutNode paddedLayoutNode = outerNode.innerNode;
            if (paddedLayoutNode != null) {
                NodeUtils.invalidate(paddedLayoutNode);
            } else {
                Preconditions2.illegalState("StyleOuterNode with no corresponding StyleInnerNode");
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares styleState as given, so null and a StyleState differ here even though update
        // treats a null state as a new StyleState(null).
        if (object instanceof StyleElement && Equality.areEqual(((StyleElement)object).style, this.style) && Equality.areEqual(((StyleElement)object).styleState, this.styleState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only style, which stays consistent with equals.
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        String string = "StyleElement(styleState=" + this.styleState + ", style=" + this.style + ")";
        return string;
    }
}
