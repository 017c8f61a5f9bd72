package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node factory's companion (ComposeUiNode.Companion) as the compiled layouts read it before they emit a node. */
public final class LayoutNodes {
    public static final ComposeUiNode.Companion ROOT = ComposeUiNode.Companion;

    private LayoutNodes() {
    }
}
