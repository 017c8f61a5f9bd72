/*
 * Modifier element that creates a ScopeNode holding a suspend block; on update it swaps the block
 * into the existing node instead of making a new node. Equality and hashing depend only on that
 * block.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class ScopeNodeElement extends NodeElement {
    public final SuspendFunction2 scope;

    public ScopeNodeElement(SuspendFunction2 scope) {
        this.scope = scope;
    }

    @Override
    public final Modifier.Node createNode() {
        return new ScopeNode(this.scope);
    }

    @Override
    public final void updateNode(Modifier.Node node) {
        ((ScopeNode) node).scope = this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof ScopeNodeElement)) {
            return false;
        } else {
            SuspendFunction2 ownScope = this.scope;
            SuspendFunction2 otherScope = ((ScopeNodeElement) other).scope;
            // Uses reference comparison, not equals, so a different lambda instance counts as
            // changed even if it behaves the same.
            if (ownScope != otherScope) {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        SuspendFunction2 currentScope = this.scope;
        int hash;
        // A null scope hashes to 0, matching equals, where two null scopes compare equal.
        if (currentScope != null) {
            hash = currentScope.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
}
