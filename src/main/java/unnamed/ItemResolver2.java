/*
 * Finds the node state for a key through the owner's slot map and node-state map, and answers
 * whether that item may be removed. kind 0 always answers yes.
 */
package unnamed;

public final class ItemResolver2 {
   public final int kind;
   public final SubcomposeState owner;
   public final Object key;

   public ItemResolver2(SubcomposeState owner, Object key, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.key = key;
   }

   private final void doNothing() {
   }

   public NodeState resolveItem() {
      ItemNode node = (ItemNode) this.owner.slotIdsByKey.get(this.key);
      // Returns null when the key has no slot. Otherwise it returns the state mapped to that slot,
      // which may itself be null.
      return node != null ? (NodeState) this.owner.nodeStates.get(node) : null;
   }

   public final boolean isRemovable() {
      switch (this.kind) {
         case 0: return true;
         default:
            // Removal is allowed when no node or composition is found. Otherwise the composition
            // decides.
            NodeState node = this.resolveItem();
            if (node != null) {
               SlotComposition slot = node.composition;
               if (slot != null)
                  return slot.isRemovable();
            }
            return true;
      }
   }

}
