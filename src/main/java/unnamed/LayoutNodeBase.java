package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node: the Compose UI's Modifier.Node under the name the node classes extend, so that
 * the runtime attaches, detaches and drives them as its own nodes.
 */
public abstract class LayoutNodeBase extends Modifier.Node {
}
