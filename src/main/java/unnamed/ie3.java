package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose UI's ComposeUiNode.Companion under the scrambled name the inlined layouts read: n is the
 * companion (the layouts touch it only to have it initialised before they emit a node).
 */
public final class ie3 {
    public static final ComposeUiNode.Companion n = ComposeUiNode.Companion;

    private ie3() {
    }
}
