/*
 * Modifier element that creates a DisappearingItemsNode bound to a LazyLayoutItemPlacer. equals
 * and hashCode depend only on the animator, so a new element with an equal animator counts as
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class DisappearingItemsElement extends NodeElementBase {
    public final LazyLayoutItemPlacer animator;

    public DisappearingItemsElement(LazyLayoutItemPlacer animator) {
        this.animator = animator;
    }

    @Override
    public final Modifier.Node a() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = animator;
        return node;
    }

    /**
     * If the animator differs and the node is attached, the old animator is reset, its items are
     * cleared and firstIndex is set to -1, and the new animator is linked to the node. A detached
     * node keeps its old animator.
     */
    @Override
    public final void c(Modifier.Node node) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) node;
        LazyLayoutItemPlacer oldAnimator = disappearingItemsNode.animator;
        if (!Objects3.equal(oldAnimator, animator)) {
            if (disappearingItemsNode.node.attached) {
                oldAnimator.reset();
                oldAnimator.items = null;
                oldAnimator.firstIndex = -1;
                animator.displayingNode = disappearingItemsNode;
                disappearingItemsNode.animator = animator;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses the same animator that equals compares.
        return animator.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisappearingItemsElement)) return false;

        DisappearingItemsElement element = (DisappearingItemsElement) other;
        if (!Objects3.equal(animator, element.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
    }
}
