/*
 * Stateless ComposableBlock singleton. Its composable step emits only an empty replace group, and
 * each call to b wraps the given instance in a new IndicationNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class NoOpBlock implements ComposableBlock {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    @Override
    public final void a(Reference3 indicationInstance, Composer composer) {
        composer.startReplaceGroup(1257603829);
        composer.endReplaceGroup();
    }

    @Override
    public final ModifierNode b(Reference3 indicationInstance) {
        return new IndicationNode(indicationInstance);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is identity and the hash is a fixed -1, which keeps the two consistent for the
        // single instance.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
