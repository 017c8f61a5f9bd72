/*
 * Exposes a virtual accessibility node tree to the Android framework. Node creation, focus lookup
 * and actions are passed to the wrapped Canvas2 tree. Each returned NodeInfoWrapper is unwrapped
 * to its AccessibilityNodeInfo.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final Canvas2 nodeTree;

    public NodeProviderAdapter(Canvas2 nodeTree) {
        this.nodeTree = nodeTree;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualId) {
        NodeInfoWrapper node = nodeTree.createNode(virtualId);
        // A null from the tree becomes a null result, telling the framework no node exists for
        // that id.
        return (node == null) ? null : node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualId) {
        // Text search is not served, so callers get null rather than a list.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        NodeInfoWrapper node = nodeTree.findFocusNode(focusType);
        return (node == null) ? null : node.info;
    }

    @Override
    public final boolean performAction(int virtualId, int action, Bundle arguments) {
        return nodeTree.performAction(virtualId, action, arguments);
    }
}
