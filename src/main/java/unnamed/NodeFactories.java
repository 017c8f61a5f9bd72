package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the layout node an emitted layout creates (ComposeUiNode's Constructor), for the
 * Kotlin files that emit nodes by hand: Kotlin can't name ComposeUiNode, which compose-ui keeps
 * internal to Kotlin callers.
 */
public final class NodeFactories {
    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }

    /** The layout node constructor, under the name the profile card reads it by. */
    public static final Function0<Object> LAYOUT = CONSTRUCTOR;
}
