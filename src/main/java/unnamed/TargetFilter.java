/*
 * Tests a tree node by kind. Kind 0 ("empty") accepts nodes that are not containers and containers
 * with no children. Kind 1 ("root") accepts nodes with no parent. Any other kind ("target")
 * accepts nothing.
 */
package unnamed;

public final class TargetFilter implements NodeFilter {

    public final int kind;

    public TargetFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        int k = this.kind;
        return k != 0 ? k != 1 ? "target" : "root" : "empty";
    }

    @Override
    public final boolean matches(NodeTree screens, TreeNode parent) {
        int kind = this.kind;
        boolean matched = true;
        switch (kind) {
            case 0:
                return parent instanceof ContainerNode ? ((ContainerNode) parent).children().isEmpty() : matched;
            case 1:
                return parent.parent != null ? false : matched;
            default:
                return false;
        }
    }
}
