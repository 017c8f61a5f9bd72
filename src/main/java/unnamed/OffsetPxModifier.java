/*
 * A Compose modifier element that puts a Function1 into a MeasuringLayoutNode. create builds a new
 * node holding the callback, with emptyMeasure set. update reuses an existing node: it requests a
 * remeasure only when the stored callback or flag differs, then stores the current values. It
 * compares before it assigns, because comparing afterwards would never find a change. equals and
 * hashCode depend only on the identity of the callback.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class OffsetPxModifier extends ModifierNodeElement<Modifier.Node> {
    public final Function1 action;

    public OffsetPxModifier(Function1 action) {
        this.action = action;
    }

    @Override
    public final Modifier.Node create() {
        MeasuringLayoutNode node = new MeasuringLayoutNode();
        node.mode = this.action;
        node.emptyMeasure = true;
        return node;
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        MeasuringLayoutNode node = (MeasuringLayoutNode) layoutNodeBase;
        if (node.mode != this.action || !node.emptyMeasure) {
            AbstractList3.requireLayoutNode(node).requestRemeasure(false);
        }
        node.mode = this.action;
        node.emptyMeasure = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = obj instanceof OffsetPxModifier ? (OffsetPxModifier) obj : null;
        if (offsetPxModifier != null && this.action == offsetPxModifier.action) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), matching the fixed rtlAware=true that toString reports.
        return this.action.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.action + ", rtlAware=true)";
    }
}
