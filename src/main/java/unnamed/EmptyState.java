/*
 * Singleton modifier element that creates an EmptyStateNode each time. Equality is identity, and
 * the hash is a fixed constant, so the hash stays consistent with equals for the one INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class EmptyState extends NodeElement {
    public static final EmptyState INSTANCE;

    @Override
    public Modifier.Node create() {
        return new EmptyStateNode();
    }

    @Override
    public int hashCode() {
        return -659549572;
    }

    @Override
    public void update(Modifier.Node node) {
        // The node is only cast, because this element carries no values to copy into it.
        final EmptyStateNode emptyNode = (EmptyStateNode) node;
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    public EmptyState() {}

    static {
        INSTANCE = new unnamed.EmptyState();
    }
}
