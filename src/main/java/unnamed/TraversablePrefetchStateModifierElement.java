/*
 * Modifier element that carries a PrefetchState into a PrefetchModifierNode. create builds a node
 * holding the state, and update writes the current state into an existing node instead of
 * replacing it.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement2 {
   public final PrefetchState prefetchState;

   public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final ModifierNode2 create() {
      PrefetchModifierNode node = new PrefetchModifierNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   /**
    * Reuses the given node, which must be a PrefetchModifierNode, and only swaps its state.
    */
   @Override
   public final void update(ModifierNode2 node) {
      ((PrefetchModifierNode)node).prefetchState = this.prefetchState;
   }

   /**
    * Two elements are equal when Objects3.areEqual finds their prefetch states equal, which
    * matches hashCode, since hashCode hashes only the state.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         TraversablePrefetchStateModifierElement element = (TraversablePrefetchStateModifierElement)other;
         return Objects3.areEqual(this.prefetchState, element.prefetchState);
      }
   }

   @Override
   public final int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TraversablePrefetchStateModifierElement(prefetchState=");
      builder.append(this.prefetchState);
      builder.append(')');
      return builder.toString();
   }
}
