/*
 * A container node that keeps two lists, one of leaves and one of child containers. Both lists are
 * searched by flags with a linear scan that returns the first match or null. toString prints this
 * node's four-character code followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends FlaggedValue {
    public final long timestamp;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeNode(int kind, long timestamp) {
        super(kind, 2);
        this.timestamp = timestamp;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Scans in insertion order, so when flags are duplicated the earliest container wins; returns
     * null when none match.
     */
    public final TreeNode findContainer(int flags) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int index = 0; index < size; index++) {
            TreeNode node = (TreeNode) containers.get(index);
            if (node.flags == flags) {
                return node;
            }
        }
        return null;
    }

    /**
     * Scans in the same way as findContainer, but over leaves, returning the first match or null.
     */
    public final LeafNode findLeaf(int flags) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int index = 0; index < size; index++) {
            LeafNode leaf = (LeafNode) leaves.get(index);
            if (leaf.flags == flags) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder(FlaggedValue.fourCcToString(flags)).append(" leaves: ").append(Arrays.toString(leaves.toArray()))
                .append(" containers: ").append(Arrays.toString(containers.toArray())).toString();
    }
}
