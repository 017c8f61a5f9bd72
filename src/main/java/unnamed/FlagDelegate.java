/*
 * Reports enabled exactly while the wrapped ObserverModifierNode's node is attached, reading the
 * live attachment state on each isEnabled call.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

public final class FlagDelegate implements EnabledSource {
    public static final MultiActionFunction FACTORY = new MultiActionFunction(26);
    public final ObserverModifierNode layoutNode;

    public FlagDelegate(ObserverModifierNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public final boolean isEnabled() {
        return this.layoutNode.getNode().isAttached();
    }
}
