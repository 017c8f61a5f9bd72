/*
 * Modifier factory whose nodes are always MinimalNode with enabled true and extremum Min;
 * createState builds one and applyState resets an existing node to the same pair.
 */
package unnamed;

final class MinimalBehavior extends ModifierNodeFactory {
    public MinimalBehavior() {
    }

    @Override
    public final ModifierNode createState() {
        MinimalNode node = new MinimalNode(0);
        node.enabled = true;
        node.extremum = Extremum.Min;
        return node;
    }

    @Override
    public final void applyState(ModifierNode modifierNode) {
        MinimalNode node = (MinimalNode) modifierNode;
        node.enabled = true;
        node.extremum = Extremum.Min;
    }

    /**
     * Instances carry no state, so any two are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MinimalBehavior ? (MinimalBehavior) obj : null) != null;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with every instance being equal.
        return Extremum.Min.hashCode() * 31 + 1231;
    }
}
