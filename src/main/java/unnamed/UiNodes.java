package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode.Companion: node constructor and setters) under the names these screens read it by. */
public final class UiNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = COMPANION;
    public static final ComposeUiNode.Companion INSTANCE = COMPANION;
    public static final ComposeUiNode.Companion FACTORY = COMPANION;

    private UiNodes() {
    }
}
