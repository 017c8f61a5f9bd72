package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A property setter of a layout node, as the composer's apply runs it on the node it emits.
 */
public interface NodeSetter extends Function2<ComposeUiNode, Object, Unit> {
}
