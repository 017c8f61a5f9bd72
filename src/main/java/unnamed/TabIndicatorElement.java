/*
 * A Compose modifier element describing a tab indicator. It carries the tab positions holder, the
 * selected index and an animation, and copies them, with followContentSize always true, into a new
 * TabIndicatorNode in createNode or onto an existing node in updateNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TabIndicatorElement extends ModifierElement {
    public final TabPositionsHolder tabPositionsState;
    public final int selectedTabIndex;
    public final IndicatorAnimation animationSpec;

    public TabIndicatorElement(TabPositionsHolder tabPositions, int i, IndicatorAnimation animation) {
        this.tabPositionsState = tabPositions;
        this.selectedTabIndex = i;
        this.animationSpec = animation;
    }

    @Override
    public final Modifier.Node createNode() {
        TabIndicatorNode node = new TabIndicatorNode();
        node.tabPositionsState = tabPositionsState;
        node.selectedTabIndex = selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = animationSpec;
        return node;
    }

    @Override
    public final void updateNode(Modifier.Node lambdaInvoker) {
        TabIndicatorNode node = (TabIndicatorNode) lambdaInvoker;
        node.tabPositionsState = tabPositionsState;
        node.selectedTabIndex = selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabIndicatorElement)) {
            return false;
        }
        TabIndicatorElement element = (TabIndicatorElement) obj;
        // tabPositionsState is compared by reference, selectedTabIndex by value, and animationSpec
        // with equals.
        if (tabPositionsState != element.tabPositionsState || selectedTabIndex != element.selectedTabIndex) {
            return false;
        }
        return animationSpec.equals(element.animationSpec);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash in which 1231, the value of Boolean.hashCode(true), stands for the
        // fixed followContentSize. For example, a positions hash of 1 and index 0 give
        // ((31+0)*31+1231)*31 = 67952, plus the animation hash.
        return animationSpec.hashCode() + (((((tabPositionsState.hashCode() * 31) + selectedTabIndex) * 31) + 1231) * 31);
    }

    @Override
    public final String toString() {
        return "TabIndicatorModifier(tabPositionsState=" + tabPositionsState + ", selectedTabIndex=" + selectedTabIndex + ", followContentSize=true, animationSpec=" + animationSpec + ")";
    }
}
